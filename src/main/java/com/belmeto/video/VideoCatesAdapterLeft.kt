/*
 * Fills the left column with category names and gives the row whose code equals selectCate's code
 * a white background, while other rows get bg_f7. Row taps are forwarded to clickAction with the
 * category currently bound to that holder; the activity then updates selectCate and refreshes this
 * adapter.
 */
package com.belmeto.video

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belmeto.R
import com.belmeto.video.entity.VideoCate

class VideoCatesAdapterLeft(
        var selectCate: VideoCate? = null,
        var clickAction: ((cate: VideoCate) -> Unit)?
) : RecyclerView.Adapter<VideoCatesAdapterLeftHolder>() {


    var datas: List<VideoCate>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoCatesAdapterLeftHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_video_cate_left, parent, false)
        val holder = VideoCatesAdapterLeftHolder(view)
        // Attached once per holder and reads holder.cate only at tap time, so a recycled holder
        // reports the category it currently shows.
        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                clickAction?.let {
                    it(holder.cate!!)
                }
            }
        })
        return holder
    }

    override fun onBindViewHolder(holder: VideoCatesAdapterLeftHolder, position: Int) {
        // Only reached when getItemCount returned a positive size, which requires datas to be
        // non-null.
        holder.textView.text = datas!![position].name
        holder.cate = datas!![position]
        // Matched by code rather than by object identity, so an equal category from a fresh load
        // still highlights.
        holder.itemView.isSelected = holder.cate?.code == selectCate?.code
        if (holder.itemView.isSelected) {
            holder.textView.setBackgroundColor(Color.rgb(255, 255, 255))
        } else {
            holder.textView.setBackgroundResource(R.color.bg_f7)
        }
    }

    override fun getItemCount(): Int {
        // A null list shows as zero rows.
        return datas?.size ?: 0
    }
}
