/*
 * Shows a bottom-anchored dialog with numbered answer-sheet grids, one per subjectTypeCode 1001,
 * 1002 and 1003. setItems splits the subject list into three type lists, each backed by a
 * MyAdapter, and all three adapters share one selectedList. onStart binds the adapters, hides
 * empty sections, fills selectedList from the subjectCode of each answer in selectedMap, and
 * counts answered subjects per type for the header labels. Tapping a cell dismisses the dialog and
 * reports that subject's index in the full list through the listener given to setItems. setItems
 * must run before the dialog starts, because onStart reads the lists and adapters it builds.
 */
package com.belmeto.tiku

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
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
import com.belmeto.tiku.response.SimulateSubmit
import com.belmeto.tools.Utils
import com.belmeto.view.MyGridView

import java.util.ArrayList
import java.util.HashMap

class DatikaDialog(context: Context) : AppCompatDialog(context) {

    private var listener2: DialogInterface.OnClickListener? = null
    private var listener3: DialogInterface.OnClickListener? = null
    private var listener4: DialogInterface.OnClickListener? = null
    private var gridAdapter2: MyAdapter? = null
    private var gridAdapter3: MyAdapter? = null
    private var gridAdapter4: MyAdapter? = null

    /**
     * Horizontal spacing in pixels between grid cells, computed once in initView.
     */
    private var width = 0

    /**
     * Subject codes counted as answered; the same instance is handed to all three adapters, so
     * every grid colors its cells from one list.
     */
    private var selectedList: ArrayList<String> = arrayListOf()
    private var selectedMap: HashMap<Int, SimulateSubmit.Answer> = hashMapOf()

    /**
     * Full list as passed to setItems; getPosition indexes into it, so positions reported to the
     * listener follow this order.
     */
    private var subjectss: ArrayList<Subject> = arrayListOf()
    private var subjects2: ArrayList<Subject> = arrayListOf()
    private var subjects3: ArrayList<Subject> = arrayListOf()
    private var subjects4: ArrayList<Subject> = arrayListOf()

    /**
     * Answered counts are reset and recomputed on each onStart, while the Total counters are only
     * ever incremented by setItems.
     */
    var cnt1001 = 0
    var cnt1002 = 0
    var cnt1003 = 0
    var cnt1001Total = 0
    var cnt1002Total = 0
    var cnt1003Total = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val layoutRes = R.layout.dialog_datika
        val rootView = View.inflate(context, layoutRes, null)

        setContentView(rootView)
        val window = window
        // Transparent background and a full-width, wrap-height, bottom-gravity window let the
        // inflated layout appear as a sheet along the bottom edge.
        window?.setBackgroundDrawable(ColorDrawable(0))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.DialogBottomAnim)

        initView()
    }

    fun initView() {
        findViewById<ImageView>(R.id.ivOk)!!.visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvOk)!!.visibility = View.VISIBLE

        // A transparent selector means taps draw no highlight over the circle backgrounds set in
        // MyAdapter.
        findViewById<MyGridView>(R.id.gridView2)!!.selector = ColorDrawable(Color.TRANSPARENT)
        findViewById<MyGridView>(R.id.gridView3)!!.selector = ColorDrawable(Color.TRANSPARENT)
        findViewById<MyGridView>(R.id.gridView4)!!.selector = ColorDrawable(Color.TRANSPARENT)

        // spacing between the grid columns from the screen width left over beside 288dp
        width = (Utils.getScreenWidthPixel(context) - Utils.dip2px(context, 288f)) / 5

        System.out.println(width)
        // For example, if the screen is 1080px wide and dip2px gives 864 for 288dp, 216px remain,
        // and integer division gives 43px of spacing.
        findViewById<MyGridView>(R.id.gridView2)!!.horizontalSpacing = width
        findViewById<MyGridView>(R.id.gridView3)!!.horizontalSpacing = width
        findViewById<MyGridView>(R.id.gridView4)!!.horizontalSpacing = width

        findViewById<MyGridView>(R.id.gridView2)?.onItemClickListener =
            object : AdapterView.OnItemClickListener {
                override fun onItemClick(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The dialog is dismissed before the callback. The grid position counts only
                    // within subjects2, so it is mapped back through the subject code to an index
                    // in subjectss.
                    dismiss()
                    listener2?.onClick(
                        this@DatikaDialog,
                        getPosition(subjects2[position].subjectCode)
                    )
                }
            }
        findViewById<MyGridView>(R.id.gridView3)?.onItemClickListener =
            object : AdapterView.OnItemClickListener {
                override fun onItemClick(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    dismiss()
                    // If ten 1001 subjects come before it in the full list, the first cell of this
                    // grid reports position 10, not 0.
                    listener2?.onClick(
                        this@DatikaDialog,
                        getPosition(subjects3[position].subjectCode)
                    )
                }
            }
        findViewById<MyGridView>(R.id.gridView4)?.onItemClickListener =
            object : AdapterView.OnItemClickListener {
                override fun onItemClick(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    dismiss()
                    listener2?.onClick(
                        this@DatikaDialog,
                        getPosition(subjects4[position].subjectCode)
                    )
                }
            }
        // Closing dismisses without calling the listener.
        findViewById<LinearLayout>(R.id.close)!!.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Returns this for chaining. The type lists and Total counters are appended to and never
     * cleared, so each call adds to earlier ones. Subjects with other type codes stay in subjectss
     * but appear in no grid. A null list still rebuilds the adapters and sets the listener.
     */
    fun setItems(
        subjects: List<Subject>?,
        selected: HashMap<Int, SimulateSubmit.Answer>,
        listener: DialogInterface.OnClickListener?
    ): DatikaDialog {
        subjects?.let {
            // The cast needs the caller's list to be an ArrayList at runtime; any other List
            // implementation throws ClassCastException here.
            subjectss = it as ArrayList<Subject>
            // The map is kept by reference and read only in onStart, so changes the caller makes
            // before a later start are picked up then.
            selectedMap = selected
            for (subject in subjectss) {
                when (subject?.subjectTypeCode) {
                    "1001" -> {
                        subjects2.add(subject)
                        cnt1001Total++
                    }
                    "1002" -> {
                        subjects3.add(subject)
                        cnt1002Total++
                    }
                    "1003" -> {
                        subjects4.add(subject)
                        cnt1003Total++
                    }
                }
            }
        }
        // Each adapter gets the same selectedList reference, so codes added in onStart reach all
        // grids without being passed again.
        gridAdapter2 = MyAdapter(subjects2, selectedList)
        gridAdapter3 = MyAdapter(subjects3, selectedList)
        gridAdapter4 = MyAdapter(subjects4, selectedList)

        this.listener2 = listener
        this.listener3 = listener
        this.listener4 = listener
        return this
    }

    // index of the last subject with this code in the full list, 0 if none
    fun getPosition(code: String): Int {
        var pos = 0
        for (i in 0 until subjectss.size) {
            if (subjectss[i].subjectCode.equals(code)) {
                System.out.println(i)
                pos = i
            }
        }
        return pos
    }

    override fun onStart() {
        super.onStart()
        findViewById<MyGridView>(R.id.gridView2)?.adapter = gridAdapter2
        findViewById<MyGridView>(R.id.gridView3)?.adapter = gridAdapter3
        findViewById<MyGridView>(R.id.gridView4)?.adapter = gridAdapter4

        // A section whose type list is empty is set to GONE, so it takes no space in the sheet.
        if (subjects2.size > 0) {
            findViewById<LinearLayout>(R.id.ll2)!!.visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.ll2)!!.visibility = View.GONE
        }
        if (subjects3.size > 0) {
            findViewById<LinearLayout>(R.id.ll3)!!.visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.ll3)!!.visibility = View.GONE
        }
        if (subjects4.size > 0) {
            findViewById<LinearLayout>(R.id.ll4)!!.visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.ll4)!!.visibility = View.GONE
        }

        cnt1001 = 0
        cnt1002 = 0
        cnt1003 = 0

        selectedMap?.let {
            for ((k, v) in it) {
                // Map keys are ignored; only each answer's subjectCode matters, and it is appended
                // to whatever selectedList already holds.
                selectedList.add(v.subjectCode)
            }
        }

        // Each adapter list holds a single type already, so the when matches only that type. A
        // subject adds one to the count when its code is found in selectedList.
        gridAdapter2?.subjects?.let {
            for (subject in it) {
                when (subject?.subjectTypeCode) {
                    "1001" -> if (selectedList.contains(subject?.subjectCode)) {
                        cnt1001++
                    }
                }
            }
        }

        gridAdapter3?.subjects?.let {
            for (subject in it) {
                when (subject?.subjectTypeCode) {
                    "1002" -> if (selectedList.contains(subject?.subjectCode)) {
                        cnt1002++
                    }
                }
            }
        }

        gridAdapter4?.subjects?.let {
            for (subject in it) {
                when (subject?.subjectTypeCode) {
                    "1003" -> if (selectedList.contains(subject?.subjectCode)) {
                        cnt1003++
                    }
                }
            }
        }

        subjectss?.let {
            // Each header shows answered over total for its section, for example 3/10 when three
            // of ten subjects have codes in selectedList.
            findViewById<TextView>(R.id.tv2)!!.text = "单选题($cnt1001/${cnt1001Total})"
            findViewById<TextView>(R.id.tv3)!!.text = "多选题($cnt1002/${cnt1002Total})"
            findViewById<TextView>(R.id.tv4)!!.text = "判断题($cnt1003/${cnt1003Total})"
        }
    }

    /**
     * Draws each subject as its number in a circle, highlighted when its subjectCode is in the
     * shared selectedList; the adapter never changes either list.
     */
    class MyAdapter(subjects: List<Subject>?, selectedList: ArrayList<String>) : BaseAdapter() {

        var subjects: List<Subject>? = subjects
        var selectedList: ArrayList<String> = selectedList

        override fun getCount(): Int {
            return subjects?.size ?: 0
        }

        override fun getItem(position: Int): String {
            // The label is the 1-based position, for example position 0 gives "1", and numbering
            // restarts at 1 in each grid.
            return (position + 1).toString()
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            var view = convertView
            // A recycled view is reused as is; only a missing one is inflated.
            if (view == null) {
                view = View.inflate(parent?.context, R.layout.item_datika, null)
            }
            val tv = view!!.findViewById<TextView>(R.id.id_textView)
            // Both branches set the background and the text color, so a recycled view never keeps
            // the previous cell's answered styling.
            if (selectedList.contains(subjects?.get(position)?.subjectCode)) {
                tv.background = parent?.context?.resources?.getDrawable(R.drawable.shape_circle_e8f5fe)
                parent?.context?.resources?.let { tv.setTextColor(it.getColor(R.color.main_color)) }
            } else {
                tv.background = parent?.context?.resources?.getDrawable(R.drawable.shape_circle_white)
                parent?.context?.resources?.let { tv.setTextColor(it.getColor(R.color.grey_3)) }
            }
            tv.text = getItem(position)
            return view
        }
    }
}
