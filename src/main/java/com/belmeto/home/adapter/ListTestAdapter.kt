/*
 * Shows each TestEntiry row in the item_list_data layout, using the LiteAdapter base class and its
 * datas list. Only the first four positions also get a fixed remote picture, loaded with Glide,
 * center-cropped and placed in ivUrl.
 */
package com.belmeto.home.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.belmeto.R
import com.belmeto.home.entity.TestEntiry
import com.briteto.ktea.base.LiteAdapter
import com.briteto.ktea.common.cropCenter

class ListTestAdapter : LiteAdapter<TestEntiry>(R.layout.item_list_data) {
    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = datas[position]
        val viewHolder = holder.itemView
        // Positions 0 to 3 each load their own fixed image URL. From position 4 on, no branch
        // matches, so this method leaves ivUrl untouched for those rows.
        when (position) {
            0 -> {
                Glide.with(viewHolder.context).load("https://ss2.bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u=1929674343,2497714965&fm=26&gp=0.jpg").cropCenter().into(viewHolder.findViewById<ImageView>(R.id.ivUrl))
            }
            1 -> {
                Glide.with(viewHolder.context).load("https://ss2.bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u=3723467577,2632689969&fm=26&gp=0.jpg").cropCenter().into(viewHolder.findViewById<ImageView>(R.id.ivUrl))
            }
            2 -> {
                Glide.with(viewHolder.context).load("https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=229007078,3607512502&fm=26&gp=0.jpg").cropCenter().into(viewHolder.findViewById<ImageView>(R.id.ivUrl))
            }
            3 -> {
                Glide.with(viewHolder.context).load("https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=3540785673,3903576520&fm=26&gp=0.jpg").cropCenter().into(viewHolder.findViewById<ImageView>(R.id.ivUrl))
            }
        }
        // The three text fields are filled for every position, whether or not an image branch ran
        // above. Each one is a fixed label joined to an entity value, so name, hobby and price
        // appear as plain text after their prefixes.
        viewHolder.findViewById<TextView>(R.id.tvName).text = "姓名:" + item.name
        viewHolder.findViewById<TextView>(R.id.tvStudyTitle).text = "爱好:" + item.hobby
        viewHolder.findViewById<TextView>(R.id.tvType).text = "编号：" + item.price
    }
}
