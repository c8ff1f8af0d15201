/*
 * Holds one category row. Its views are found lazily on first access, and cate keeps the VideoCate
 * last bound so child clicks can read it.
 */
package com.belmeto.video

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belmeto.R
import com.belmeto.video.entity.VideoCate
import com.belmeto.view.MyListView

class VideoCatesAdapterRightHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
	val lv by lazy { itemView.findViewById<MyListView>(R.id.lv) }
	val tvTitle by lazy { itemView.findViewById<TextView>(R.id.tvTitle) }
	var cate: VideoCate? = null
}
