package com.briteto.ktea.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter over [datas] whose rows are inflated from [layoutId]; subclasses bind.
 */
abstract class LiteAdapter<T>(private val layoutId: Int) : RecyclerView.Adapter<LiteAdapter.VH>() {
    val datas = mutableListOf<T>()

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VH(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    override fun getItemCount() = datas.size

    /** Replaces the rows with [list]. */
    fun update(list: List<T>) {
        datas.clear()
        datas.addAll(list)
        notifyDataSetChanged()
    }

    /** Appends [list]. */
    fun addAll(list: List<T>) {
        val start = datas.size
        datas.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }
}
