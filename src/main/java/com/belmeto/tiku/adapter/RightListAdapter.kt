/*
 * Lists catalog entries in two row kinds keyed by lvlNo: level 1 becomes a header text, and any
 * other level becomes a card with counts, score, time, practice count and a difficulty rating.
 * update replaces the list and redraws. Until update runs, datas is null, so getItemCount reports
 * 0 and no type lookup or bind happens. A tap on a card makes it the only selected entry and hands
 * it to listener.
 */
package com.belmeto.tiku.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belmeto.R
import com.belmeto.tiku.entity.LeftEntiry
import com.belmeto.tools.Utils
import com.briteto.ktea.ktExtends.onclick
import kotlinx.android.synthetic.main.item_right2.view.*

import per.wsj.library.AndRatingBar

class RightListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var datas: List<LeftEntiry>? = null
    var listener: ((LeftEntiry) -> Unit)? = null
    override fun getItemCount(): Int {//这个重写也不能少，否则不显示布局
        return if (datas != null) datas!!.size else 0
    }

    private val itemsList: MutableList<String> = ArrayList()
    /**
     * The view type is lvlNo itself, so the case 1 in onCreateViewHolder must match the case 1 in
     * onBindViewHolder; for example, lvlNo 2 and lvlNo 0 both get the card layout.
     */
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
                LayoutInflater.from(parent.context).inflate(R.layout.item_right2, parent, false)
            ) {}
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val entiry = datas!![position]
        when (entiry.lvlNo) {
            1 -> {
                // A header whose childList is empty shows empty text instead of its name; the text
                // is set explicitly in both branches because a recycled view keeps its old text.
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
                    tvTitle.text = entiry.catalogName
                    tvSubjectNum.text = "共" + Utils.changeNumber(entiry.subjectNum) + "道"
                    tvScore.text = "满分" + Utils.changeNumber(entiry.score) + "分"
                    tvTime.text = "" + Utils.changeNumber(entiry.timeLength) + "分钟"
                    val s =
                        "练习<font color='#E12416'>" + Utils.changeNumber(entiry.allAnswerNum) + "</font>次"
                    tvNum.text = Html.fromHtml(s)
                    ratingBar.numStars = 5
                    // Difficulty falls back to zero stars when Utils.isNull reports avgHard as
                    // empty; otherwise avgHard goes through toFloat and is shown out of five
                    // stars.
                    if(Utils.isNull(entiry.avgHard)){
                        ratingBar.rating = 0f
                    }else{
                        ratingBar.rating = entiry.avgHard.toFloat()
                    }

                    // The click reads the entry again from datas at the bound position and passes
                    // that entry to listener, after clearing every other flag and redrawing.
                    onclick {
                        datas!!.forEach { it.isSelected = false }
                        datas!![position].isSelected = true
                        notifyDataSetChanged()
                        if (listener != null) {
                            listener?.invoke(datas!![position])
                        }
                    }

                }
            }
        }
    }

    fun update(list: List<LeftEntiry>) {
        this.datas = list
        notifyDataSetChanged()
    }
}
