/*
 * Shows a bottom-anchored answer-card dialog that sorts subjects into three grids by
 * subjectTypeCode "1001", "1002" and "1003". Each grid cell is coloured by whether the subject's
 * optionLvlNo is in the shared selectedList and whether its isRight is "0". Call setItems before
 * the dialog is shown. onCreate inflates the layout and wires the listeners through initView, and
 * onStart binds the adapters, hides empty sections and writes the per-type counters. Tapping a
 * cell dismisses the dialog and reports that subject's index in the full list through the listener
 * given to setItems.
 */
package com.belmeto.tiku

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.belmeto.R
import com.belmeto.tiku.entity.Subject
import com.belmeto.tools.Utils
import com.belmeto.view.MyGridView

/**
 *答题卡
 */
class DatikaExamRecordDialog(context: Context) : AppCompatDialog(context) {


    /**
     * Holds every non-empty optionLvlNo collected by setItems; the three adapters share this list
     * and test membership against it.
     */
    private var selectedList = arrayListOf<String?>()
    private var listener2: DialogInterface.OnClickListener? = null
    private var listener3: DialogInterface.OnClickListener? = null
    private var listener4: DialogInterface.OnClickListener? = null

    /**
     * Holds the caller's full list, so getPosition returns indexes into that same list;
     * subjects2..4 are per-type views of it.
     */
    private var subjectss = arrayListOf<Subject>()
    private var subjects2 = arrayListOf<Subject>()
    private var subjects3 = arrayListOf<Subject>()
    private var subjects4 = arrayListOf<Subject>()

    private var gridAdapter2: MyAdapter? = null
    private var gridAdapter3: MyAdapter? = null
    private var gridAdapter4: MyAdapter? = null

    /**
     * Holds the horizontal spacing in pixels that initView applies to all three grids.
     */
    private var width = 0
    /**
     * These are answered/total pairs per type code; the totals are built in setItems and the
     * answered counts are rebuilt in every onStart.
     */
    public var cnt1001 = 0
    public var cnt1001Total = 0
    public var cnt1002 = 0
    public var cnt1002Total = 0
    public var cnt1003 = 0
    public var cnt1003Total = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(View.inflate(context, R.layout.dialog_datika, null))
        // Gives the window a fully transparent background so only the inflated layout is drawn.
        window?.setBackgroundDrawable(ColorDrawable(0))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.DialogBottomAnim)//调用这个设置进出动画效果

        // Needs the content view set first, since initView looks up views inside it.
        initView()
    }

    fun initView() {
        val ivError = findViewById<View>(R.id.ivError) as ImageView
        ivError.visibility = View.VISIBLE
        val tvError = findViewById<View>(R.id.tvError) as TextView
        tvError.visibility = View.VISIBLE

        val ivSure = findViewById<View>(R.id.ivSure) as ImageView
        ivSure.visibility = View.VISIBLE
        val tvSure = findViewById<View>(R.id.tvSure) as TextView
        tvSure.visibility = View.VISIBLE

        // Uses a transparent selector so pressing a cell shows no default highlight.
        findViewById<MyGridView>(R.id.gridView2)?.selector = ColorDrawable(0)
        findViewById<MyGridView>(R.id.gridView3)?.selector = ColorDrawable(0)
        findViewById<MyGridView>(R.id.gridView4)?.selector = ColorDrawable(0)

        //计算间距
        width = (Utils.getScreenWidthPixel(context) - Utils.dip2px(context, 288f)) / 5
        System.out.println(width)
        //设置间距
        findViewById<MyGridView>(R.id.gridView2)?.horizontalSpacing = width
        findViewById<MyGridView>(R.id.gridView3)?.horizontalSpacing = width
        findViewById<MyGridView>(R.id.gridView4)?.horizontalSpacing = width

        findViewById<MyGridView>(R.id.gridView2)
            ?.setOnItemClickListener(object : AdapterView.OnItemClickListener {
                public override
                fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Closes the dialog before notifying, so the listener runs with the card
                    // already gone.
                    dismiss()
                    if (listener2 != null) {
                        listener2!!.onClick(
                            this@DatikaExamRecordDialog,
                            getPosition(subjects2[position].subjectCode)
                        )
                    }
                }
            })

        findViewById<MyGridView>(R.id.gridView3)
            ?.setOnItemClickListener(object : AdapterView.OnItemClickListener {
                // Reports through listener2 as well, like the other two grids.
                public override
                fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    dismiss()
                    if (listener2 != null) {
                        listener2!!.onClick(
                            this@DatikaExamRecordDialog,
                            getPosition(subjects3[position].subjectCode)
                        )
                    }
                }
            })

        findViewById<MyGridView>(R.id.gridView4)
            ?.setOnItemClickListener(object : AdapterView.OnItemClickListener {
                public override
                fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    dismiss()
                    if (listener2 != null) {
                        listener2!!.onClick(
                            this@DatikaExamRecordDialog,
                            getPosition(subjects4[position].subjectCode)
                        )
                    }
                }
            })
        // Only closes the dialog; no listener is notified.
        findViewById<LinearLayout>(R.id.close)?.setOnClickListener(object : View.OnClickListener {
            public override fun onClick(view: View?) {
                dismiss()
            }
        })
    }


    /**
     * Appends to the per-type lists, totals and selectedList without clearing them, so each call
     * adds onto earlier ones. Subjects whose type is none of the three codes stay in subjectss but
     * appear in no grid. Returns this so it can be chained before show().
     */
    fun setItems(
        subjects: List<out Subject?>?,
        listener: DialogInterface.OnClickListener?
    ): DatikaExamRecordDialog {

        if (subjects != null) {
            // The cast requires the caller to pass an ArrayList; the same instance is kept, which
            // keeps getPosition aligned with the caller's indexes.
            subjectss = subjects as ArrayList<Subject>
            for (s in subjectss) {
                if (!Utils.isNull(s?.optionLvlNo)) selectedList.add(s?.optionLvlNo)
                when (s?.subjectTypeCode) {
                    "1001" -> {
                        subjects2.add(s)
                        cnt1001Total++
                    }
                    "1002" -> {
                        subjects3.add(s)
                        cnt1002Total++
                    }
                    "1003" -> {
                        subjects4.add(s)
                        cnt1003Total++
                    }
                }
            }
        }

        // Creates new adapters on each call; onStart is what attaches them to the grids.
        gridAdapter2 = MyAdapter(subjects2, selectedList)
        gridAdapter3 = MyAdapter(subjects3, selectedList)
        gridAdapter4 = MyAdapter(subjects4, selectedList)

        this.listener2 = listener
        this.listener3 = listener
        this.listener4 = listener
        return this
    }

    /**
     * Scans the whole list and keeps the last match, so codes [a, b, a] looked up with a give 2.
     * Returns 0 when nothing matches, which is the same value as a real match at index 0.
     */
    fun getPosition(code: String): Int {
        var position = 0
        for (i in 0..subjectss.size - 1) {
            if (subjectss[i].subjectCode.equals(code)) {
                System.out.println(i)
                position = i
            }

        }
        return position
    }

    override fun onStart() {
        super.onStart()
        // Binds the adapters here, not in onCreate, so items set after creation are picked up the
        // next time the dialog starts.
        findViewById<MyGridView>(R.id.gridView2)?.adapter = gridAdapter2
        findViewById<MyGridView>(R.id.gridView3)?.adapter = gridAdapter3
        findViewById<MyGridView>(R.id.gridView4)?.adapter = gridAdapter4
        // Hides each type's section when it has no subjects.
        if (subjects2.size > 0) {
            findViewById<LinearLayout>(R.id.ll2)?.visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.ll2)?.visibility = View.GONE
        }
        if (subjects3.size > 0) {
            findViewById<LinearLayout>(R.id.ll3)?.visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.ll3)?.visibility = View.GONE
        }
        if (subjects4.size > 0) {
            findViewById<LinearLayout>(R.id.ll4)?.visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.ll4)?.visibility = View.GONE
        }
        // Resets the answered counts so that repeated shows do not add onto earlier counts.
        cnt1001 = 0
        cnt1002 = 0
        cnt1003 = 0
        gridAdapter2?.subjects?.let {
            for (subject in it) {
                // The type check repeats the split done in setItems; a subject counts as answered
                // when its optionLvlNo is present in selectedList.
                when (subject?.subjectTypeCode) {
                    "1001" -> if (selectedList.contains(subject?.optionLvlNo)) cnt1001++
                }
            }
        }
        gridAdapter3?.subjects?.let {
            for (subject in it) {
                when (subject?.subjectTypeCode) {
                    "1002" -> if (selectedList.contains(subject?.optionLvlNo)) cnt1002++
                }
            }
        }
        gridAdapter4?.subjects?.let {
            for (subject in it) {
                when (subject?.subjectTypeCode) {
                    "1003" -> if (selectedList.contains(subject?.optionLvlNo)) cnt1003++
                }
            }
        }
        subjectss.size

        // Writes each header as answered/total, for example 3 answered out of 10 gives 单选题(3/10).
        findViewById<TextView>(R.id.tv2)?.text = "单选题(" + cnt1001 + "/" + cnt1001Total + ")"
        findViewById<TextView>(R.id.tv3)?.text = "多选题(" + cnt1002 + "/" + cnt1002Total + ")"
        findViewById<TextView>(R.id.tv4)?.text = "判断题(" + cnt1003 + "/" + cnt1003Total + ")"

    }


    /**
     * Adapts one grid: each cell shows a 1-based number local to that grid, and its background
     * reflects the subject's state.
     */
    class MyAdapter(
        var subjects: List<Subject?>?,
        var selectedList: ArrayList<String?>
    ) : BaseAdapter() {
        public override fun getCount(): Int {
            // A null subject list shows an empty grid.
            return if (subjects != null) subjects!!.size else 0
        }

        /**
         * The label starts at 1 for each grid, so it is not the subject's index in the full list.
         */
        public override fun getItem(position: Int): String {
            return (position + 1).toString()
        }

        public override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        public override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            var convertView = convertView
            var drawable: Drawable? = null
            // Inflates a cell only when there is no view to reuse; a recycled view is then fully
            // overwritten below.
            if (convertView == null) {
                convertView = View.inflate(parent?.context, R.layout.item_datika, null)
            }
            val tv = convertView!!.findViewById<View>(R.id.tv) as TextView
            // Answered subjects get the e43d1c circle when isRight is exactly "0" and the 44d3b3
            // circle otherwise, including when isRight is null.
            if (selectedList.contains(subjects?.get(position)?.optionLvlNo)) {
                val isRight: String? = subjects?.get(position)?.isRight
                if ("0".equals(isRight)) {
                    tv.isSelected = true
                    drawable = parent?.context?.resources?.getDrawable(R.drawable.shape_circle_e43d1c)
                    tv.background = drawable
                } else {
                    drawable = parent?.context?.resources?.getDrawable(R.drawable.shape_circle_44d3b3)
                    tv.background = drawable
                    tv.isSelected = true
                }
            } else {
                // Resets both selection and background so a recycled view does not keep an earlier
                // cell's answered look.
                tv.isSelected = false
                drawable = parent?.context?.resources?.getDrawable(R.drawable.shape_circle_white)
                tv.background = drawable
            }

            tv.text = getItem(position)
            return convertView
        }
    }

}
