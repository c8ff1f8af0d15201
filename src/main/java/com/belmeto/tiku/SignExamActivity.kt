/*
 * Lets the user pick exams to sign up for. The exams loaded by the view model become one CheckBox
 * each in llItems, inside a drawer. Pressing OK closes the drawer and copies the checked boxes
 * into selectCodes. Submit sends those codes joined by commas and finishes the activity when the
 * request succeeds.
 */
package com.belmeto.tiku

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.belmeto.R
import com.belmeto.tiku.entity.CanSignExam
import com.belmeto.tiku.entity.LiveResult
import com.briteto.ktea.common.createLoadingDialog
import kotlinx.android.synthetic.main.activity_sign_exam.*
import unnamed.errorToast
import unnamed.successToast

class SignExamActivity : AppCompatActivity() {

    val viewModel: SignExamViewModel by lazy {
        ViewModelProviders.of(this).get(SignExamViewModel::class.java)
    }

    protected val loadingProgress: Dialog by lazy {
        this@SignExamActivity.createLoadingDialog {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_exam)

        // The toggle gets no toolbar and 0 for both description strings, so here it only tracks
        // the drawer state.
        val toggle = ActionBarDrawerToggle(
            this,
            drawer_layout,
            null,
            0,
            0
        )
        drawer_layout.addDrawerListener(toggle)
        toggle.syncState()

        // A null or empty list is treated like an error and shows the "no data" toast.
        viewModel.getCanSignExams().observe(this, Observer<LiveResult<List<CanSignExam>>> { result ->
            if (result.error != null) {
                errorToast(result.error.message ?: "")
            } else {
                if ((result.data?.size ?: 0) > 0) {
                    updateItemsView(result.data!!)
                } else {
                    errorToast("没有数据")
                }
            }
        })

        btnSelect.setOnClickListener {
            drawer_layout.openDrawer(drawerMenu)
        }
        btnOk.setOnClickListener {
            drawer_layout.closeDrawer(drawerMenu)
            updateSelect()
        }
        btnSubmit.setOnClickListener {
            submitSignUp()
        }
    }

    /**
     * Rebuilds selectCodes from scratch on every OK press. It expects each child of llItems to be
     * a CheckBox with a String tag. For example, checked codes "a" and "b" give "a,b" when
     * submitted.
     */
    private fun updateSelect() {
        selectCodes.clear()
        val selectNames = mutableListOf<String>()
        with(llItems) {
            repeat(childCount) {
                val child = llItems.getChildAt(it) as CheckBox

                if (child.isChecked) {
                    selectCodes.add(child.tag as String)
                    selectNames.add(child.text as String)
                }
            }
        }
        tvSelect.text = selectNames.joinToString(",")
    }

    /**
     * Boxes checked after the last OK press are not sent, because only updateSelect fills
     * selectCodes.
     */
    private fun submitSignUp() {
        if (selectCodes.isEmpty()) {
            errorToast("请选择要报名的考试")
            return
        }
        loadingProgress.show()

        viewModel.signUp(selectCodes.joinToString(","))
            .observe(this, Observer<LiveResult<Any>> {
                loadingProgress.dismiss()
                if (it.error != null) {
                    errorToast(it.error.message ?: "")
                } else {
                    successToast("考试申请成功,请注意查看考试通知")
                    finish()
                }
            })
    }

    private fun updateItemsView(data: List<CanSignExam>) {
        data.forEach {
            // With a root given, inflate attaches the item to llItems, so the new CheckBox is its
            // last child.
            View.inflate(this, R.layout.item_signup_exam, llItems)
            with(llItems.getChildAt(llItems.childCount - 1) as CheckBox) {
                text = it.examSignName
                tag = it.examSignCode
            }
        }
    }

    /**
     * Holds the exam codes chosen at the last OK press, in the same order as the children of
     * llItems.
     */
    val selectCodes = ArrayList<String>()
}
