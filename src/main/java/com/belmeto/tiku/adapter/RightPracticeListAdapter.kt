/*
 * Lists practice catalog entries as level-1 headers and selectable cards, and lets the user pick
 * several cards under one parent. Selected catalog codes collect in itemsList, and after every
 * change listener receives itemsList.toString(). A card is highlighted only when its isSelected
 * flag is set and its code is in itemsList, so emptying itemsList removes every highlight even if
 * the flags stay set. update swaps in new data and empties the selection.
 */
package com.belmeto.tiku.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belmeto.R
import com.belmeto.tiku.entity.LeftEntiry
import com.belmeto.tools.Utils
import com.briteto.ktea.ktExtends.onclick
import kotlinx.android.synthetic.main.item_right.view.*

class RightPracticeListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var datas: List<LeftEntiry>? = null
    var listener: ((String) -> Unit)? = null
    override fun getItemCount(): Int {//这个重写也不能少，否则不显示布局
        return if (datas != null) datas!!.size else 0
    }

    private val itemsList: MutableList<String> = ArrayList()
    // Holds the parentCode of the most recently tapped card. It starts as null and update does not
    // reset it.
    private var selectParentCode :String?= null
    override fun getItemViewType(position: Int): Int {
        return datas!![position].lvlNo
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> return object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_right_title, parent, false)
            ) {}
            else -> object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_right, parent, false)
            ) {}
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val entiry = datas!![position]
        when (entiry.lvlNo) {
            1 -> {
                if (entiry.childList.isNotEmpty()) {
                    holder.itemView.apply {
                        (this as TextView).text = entiry.catalogName
                    }
                } else {
                    holder.itemView.apply {
                        (this as TextView).text = ""
                    }
                }

            }
            else -> {
                holder.itemView.apply {
                    tvRight.text = entiry.catalogName
                    tvSubjectNum.text = "" + Utils.changeNumber(entiry.subjectNum) + "道"
                    tvAnswerNum.text = "今日已做" + Utils.changeNumber(entiry.answerNum) + "道"
                    // The progress bar takes the converted proficiency, while the label shows the
                    // raw proficiency value followed by a percent sign.
                    pbRight.progress = Utils.changeNumber(entiry.proficiency)
                    tvProficiency.text = "熟练度" + entiry.proficiency+"%"
                    // Both conditions are needed: after a switch to another parent, earlier cards
                    // keep isSelected true but their codes are gone from itemsList, so they are
                    // painted plain.
                    if (entiry.isSelected&& itemsList.contains(entiry.catalogCode)){
                        ll_item_bg.setBackgroundColor(Color.parseColor("#10E12416"))
                    }else{
                        ll_item_bg.setBackgroundColor(Color.parseColor("#ffffff"))
                    }

                    onclick {
                        // Choosing an item under another parent restarts the selection
                        if(selectParentCode!=entiry.parentCode&&itemsList.isNotEmpty()){
                            // The restart happens only when something is already selected; with an
                            // empty itemsList, a tap under a new parent takes the else path and is
                            // added normally.
                            selectParentCode = entiry.parentCode
                            itemsList.clear()
                            datas!![position].isSelected = true
                            itemsList.add(entiry.catalogCode)
                            notifyDataSetChanged()
                            if (listener != null) {
                                listener?.invoke(itemsList.toString())
                            }
                        }else{
                            selectParentCode = entiry.parentCode
                            // A second tap on a selected card turns it off; for example, with
                            // codes [A, B], tapping B leaves [A] and listener receives "[A]".
                            if (datas!![position].isSelected&& itemsList.contains(entiry.catalogCode)){
                                datas!![position].isSelected =false
                                itemsList.remove(entiry.catalogCode)
                            }else{
                                datas!![position].isSelected = true
                                itemsList.add(entiry.catalogCode)
                            }
                            notifyDataSetChanged()
                            if (listener != null) {
                                listener?.invoke(itemsList.toString())
                            }
                        }

                    }

                }
            }
        }
    }

    fun update(list: List<LeftEntiry>) {
        this.datas = list
        // Clearing the codes removes every highlight, even though the new entries' isSelected
        // flags are left as they were passed in.
        itemsList.clear()
        notifyDataSetChanged()
    }
}
