/*
 * Shows the subjects that match a search keyword passed in the launching intent, and highlights
 * that keyword in each row. onCreate sets up the layout and title, then loadSubjectList shows a
 * loading dialog and observes the view model's result. That result either fills the list through
 * MyAdapter or shows the empty view. Tapping a row opens the detail screen and passes it the
 * tapped Subject.
 */
package com.belmeto.tiku

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders

import com.belmeto.R
import com.belmeto.tiku.entity.Subject
import com.belmeto.tiku.util.TiKuUtils
import com.briteto.ktea.common.createLoadingDialog
import com.briteto.ktea.ktExtends.observe
import com.lorvavio.hospital.base.BaseAct

import kotlinx.android.synthetic.main.activity_search_subject_result.*

import unnamed.errorToast

class SearchSubjectResultActivity : BaseAct() {
    override fun initData() {
    }

    /**
     * Created lazily so the intent is available; keyword is set on first access, which happens in
     * loadSubjectList just before getSubjectList_2 is called.
     */
    protected val viewModel: SearchSubjectViewModel by lazy {
        val value = ViewModelProviders.of(this).get(SearchSubjectViewModel::class.java)
        value.keyword = intent?.getStringExtra("keyword")
        value
    }

    protected val loadingProgress: Dialog by lazy {
        createLoadingDialog(this@SearchSubjectResultActivity) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_subject_result)
        initState() 
        ivLeft.setOnClickListener { this@SearchSubjectResultActivity.onBackPressed() }
        tvTitle.text = intent?.getStringExtra("keyword")
        loadSubjectList()
        listView.setOnItemClickListener { parent, _, position, _ ->
            val intent = Intent(this@SearchSubjectResultActivity, SearchSubjectDetailActivity::class.java)
            // The parent's adapter returns Any, so the item is cast back to Subject before it goes
            // into the intent extra.
            intent.putExtra("subject", parent.adapter.getItem(position) as Subject)
            startActivity(intent)
        }
    }


    protected fun loadSubjectList() {
        loadingProgress.show()

        // The dialog is dismissed on every emission, before any branching, so an error or an empty
        // result does not leave it on screen.
        viewModel.getSubjectList_2().observe(this) {
            loadingProgress.dismiss()
            val error = it.error
            val data = it.data

            if (error != null) {
                errorToast(it.error.message ?: "")
            } else if (data != null) {
                // An empty list hides the list and shows llEmpty instead of toasting; a null list
                // with no error falls through to the toast below.
                if (data.size > 0) {
                    listView.visibility = View.VISIBLE
                    llEmpty.visibility = View.GONE
                    listView.adapter = MyAdapter(data, viewModel.keyword ?: "")
                } else {
                    listView.visibility = View.GONE
                    llEmpty.visibility = View.VISIBLE
                }
            } else {
                errorToast("没有题目")
            }
        }
    }

    class MyAdapter(var subjects: List<Subject>?, var keyword: String) : BaseAdapter() {
        override fun getItem(position: Int): Subject {
            // Throws if subjects is null, but getCount then returns 0, so the list asks for no
            // rows.
            return subjects!![position];
        }

        override fun getItemId(position: Int): Long {
            // Every row reports id 0; the click listener ignores the id and reads the item by
            // position.
            return 0
        }

        override fun getCount(): Int {
            return subjects?.size ?: 0
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            var convertView = convertView
            // Recycled rows are reused, and a row is inflated only when there is none to reuse.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent!!.context).inflate(R.layout.item_search_subject, null)
            }

            val item = getItem(position)

            val tvContent = convertView!!.findViewById<TextView>(R.id.tvContent)

            tvContent.text = createContentText(parent!!.context, item.subjectContent, keyword)

            val tvTip = convertView.findViewById<TextView>(R.id.tvTip)

            // A missing type code becomes an empty string before the name lookup.
            var subjectTypeCode: String? = item.subjectTypeCode
            if (item == null || subjectTypeCode == null) {
                subjectTypeCode = ""
            }

            tvTip.text = TiKuUtils.subjectTypeName(subjectTypeCode)

            return convertView
        }

        // Colors every occurrence of keyword in text with the main color.
        fun createContentText(context: Context, text: String, keyword: String): SpannableStringBuilder {
            var builder = SpannableStringBuilder(text)
            // An empty keyword is returned unstyled; indexOf would match it at every position and
            // start would never advance, so the loop would not end.
            if (keyword.isEmpty()) {
                return builder
            }

            var start = 0
            var index = 0
            while (index >= 0) {
                // The search is case-sensitive, and start moves past each match, so matches never
                // overlap: keyword "aa" in "aaaa" colors ranges 0 to 2 and 2 to 4.
                index = text.indexOf(keyword, start, false)
                if (index < 0)  {
                    break;
                }
                // Each span covers exactly one match, from index up to but not including index
                // plus the keyword length.
                builder.setSpan(ForegroundColorSpan(context?.resources?.getColor(R.color.main_color)!!), index, index + keyword.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                start = index+ keyword.length
            }
            return builder
        }
    }
}
