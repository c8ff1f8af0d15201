/*
 * View holder whose root view is the TextView itself; it keeps the bound category for the click
 * listener.
 */
package com.belmeto.video

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belmeto.video.entity.VideoCate

class VideoCatesAdapterLeftHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    //视频分类
    val textView by lazy { itemView as TextView }
    var cate: VideoCate? = null
}
