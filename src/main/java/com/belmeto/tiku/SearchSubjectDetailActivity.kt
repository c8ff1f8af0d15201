/*
 * Shows one subject, passed as the "subject" intent extra, on the shared practice screen backed by
 * OneSubjectViewModel. createViewModel hands that extra to the view model. onCreate then shows the
 * top bar with the subject code and reveals the floating error, collect and share buttons.
 */
package com.belmeto.tiku

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.belmeto.R
import com.belmeto.tiku.entity.Subject
import com.belmeto.view.DrawableTextView
import org.jetbrains.anko.textColor

class SearchSubjectDetailActivity : BasePracticeTestActivity<OneSubjectViewModel>() {
    override fun createViewModel(): OneSubjectViewModel {
        val viewModel: OneSubjectViewModel = ViewModelProviders.of(this@SearchSubjectDetailActivity).get(OneSubjectViewModel::class.java)
        // The hard cast throws if the extra is missing or is not a Subject. ViewModelProviders
        // returns the retained instance after recreation, and that instance is given the subject
        // again here.
        val subject = intent?.getSerializableExtra("subject") as Subject
        viewModel.subject = subject
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val subject = intent?.getSerializableExtra("subject") as Subject
        findViewById<TextView>(R.id.tvActivityTitle).text = "题目"

        findViewById<FrameLayout>(R.id.topBar).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvTopBarRight).visibility = View.GONE
        findViewById<TextView>(R.id.tvTopBarLeft).text = "题目编号：${subject.subjectCode}"
        subjectView().showSubjectNext = 3

        findViewById<TextView>(R.id.tvTopBarLeft).textColor = Color.parseColor("#666666")
        findViewById<LinearLayout>(R.id.llFloatBtns).visibility = View.VISIBLE
        findViewById<DrawableTextView>(R.id.tvError).visibility = View.VISIBLE
        findViewById<DrawableTextView>(R.id.tvCollect).visibility = View.VISIBLE
        findViewById<DrawableTextView>(R.id.tvShare).visibility = View.VISIBLE
    }

    override fun onSubjectLoaded(index: Int, subject: Subject) {
        super.onSubjectLoaded(index, subject)
    }

    /**
     * Left empty, so the base class's data loading does nothing on this screen.
     */
    override fun initData() {
    }

    /**
     * Calls submitMyAnswer(true) as soon as subjects are shown, with no user action in between.
     */
    override fun onShowSubjectsLoaded(isShowData: Boolean) {
        submitMyAnswer(true)
    }
}
