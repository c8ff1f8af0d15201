/*
 * Shows a single-choice list of catalog entries. Binding paints each row from its isSelected flag.
 * A tap clears every flag, sets the tapped one, redraws all rows and passes the tapped entry to
 * listener.
 */
package com.belmeto.tiku.adapter

import android.graphics.Color

import com.belmeto.R
import com.belmeto.tiku.entity.LeftEntiry
import com.briteto.ktea.base.LiteAdapter
import com.briteto.ktea.ktExtends.onclick
import kotlinx.android.synthetic.main.item_left.view.*

class LeftListAdapter : LiteAdapter<LeftEntiry>(R.layout.item_left) {

    var listener: ((LeftEntiry) -> Unit)? = null
    override fun onBindViewHolder(holder: VH, position: Int) {
        val entiry = datas[position]
        holder.itemView.apply {
            tvLeft.text = entiry.catalogName
            if (entiry.isSelected) {
                tvLeft.setBackgroundColor(Color.parseColor("#ffffff"))
            } else {
                tvLeft.setBackgroundColor(Color.parseColor("#f7f7f7"))
            }
            // Selection is stored only in the entries' own flags, so the full redraw after the tap
            // is what moves the highlight to the new row.
            onclick {
                datas.forEach { it.isSelected = false }
                datas[position].isSelected = true
                notifyDataSetChanged()
                if (listener != null) {
                    listener?.invoke(entiry)
                }
            }

        }

    }


}
