/*
 * Binds a list of VideoCate groups into RecyclerView rows. Each row shows the group name and a
 * nested list of its child categories. The caller sets datas and an optional selectCate list. Each
 * time a row is bound, it gets a new CateRightChildAdapter over that group's child list. Tapping a
 * child passes that child VideoCate to clickAction.
 */
package com.belmeto.video

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import com.belmeto.R
import com.belmeto.tiku.adapter.CateRightChildAdapter
import com.belmeto.video.entity.VideoCate

class VideoCatesAdapterRight(var selectCate: ArrayList<String>? = null, var clickAction: ((VideoCate) -> Unit)?) : RecyclerView.Adapter<VideoCatesAdapterRightHolder>() {
	var datas: List<VideoCate>? = null

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoCatesAdapterRightHolder {
		val view = LayoutInflater.from(parent.context).inflate(R.layout.item_video_cate_right, parent, false)
		return VideoCatesAdapterRightHolder(view)
	}

	override fun onBindViewHolder(holder: VideoCatesAdapterRightHolder, position: Int) {
		// The holder keeps the bound group so the click listener below can find its children
		// later.
		holder.cate = datas!![position]
		holder.tvTitle.text = datas!![position].name
		holder.lv.adapter = CateRightChildAdapter(holder.itemView.context, selectCate, holder.cate?.childList)
		holder.lv.onItemClickListener = object : AdapterView.OnItemClickListener {
			// The child is looked up in the holder's current cate when the tap happens, so a
			// recycled holder reports a child of the group it was last bound to.
			override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
				val cate = holder.cate?.childList?.get(position)
				clickAction?.invoke(cate as VideoCate)
			}
		}
	}

	override fun getItemCount(): Int {
		return datas?.size ?: 0
	}

	fun dp2px(context: Context, dpValue: Float): Int {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.resources.displayMetrics).toInt()
	}
}
