package com.belmeto.video

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.belmeto.R
import com.belmeto.tools.GlideUtils
import com.belmeto.tools.Utils
import com.belmeto.video.entity.VideoEntity

class VideoInSetsAdapter : BaseAdapter() {

    // 当前选中
    var selectInt: Int? = 0
        set(value) {
            field = value
            // Every assignment redraws the list so the highlight follows the new value. A null
            // value or an out-of-range position highlights nothing.
            notifyDataSetChanged()
        }

    // 数据源
    var datas: List<VideoEntity>? = null

    /**
     * How many items are in the data set represented by this Adapter.
     * @return Count of items.
     * 返回ListView中Item的数量
     */
    override fun getCount(): Int {
        return datas?.size ?: 0
    }

    /**
     * Get the data item associated with the specified position in the data set.
     * @param position Position of the item whose data we want within the adapter's
     * data set.
     * @return The data at the specified position.
     * 返回索引值为position所对应的数据
     */
    override fun getItem(position: Int): VideoEntity {
        // This throws when datas is null, but getCount then returns 0, so the list never asks for
        // an item.
        return datas!![position]
    }

    /**
     * Get the row id associated with the specified position in the list.
     * @param position The position of the item within the adapter's data set
     * whose row id we want.
     * @return The id of the item at the specified position.
     * 返回 position 所表示的行的 ID
     */
    override fun getItemId(position: Int): Long {
        // Every row id is 0.
        return 0
    }

    /**
     * Get a View that displays the data at the specified position in the data  set.
     * @param position The position of the item within the adapter's data set of
     * the item whose view we want.
     * @param contentView The old view to reuse, if possible.
     * @param parent The parent that this view will eventually be attached to.
     * @return A View corresponding to the data at the specified position.
     *
     * 得到一个View，显示指定位置中的数据
     */
    override fun getView(position: Int, contentView: View?, parent: ViewGroup): View {

        // 第一步，如果view不为空，那说明引用的是缓存中的View对象，因此不需要重新加载布局；否则，需要加载
        val convertView = contentView ?: View.inflate(
            parent.context, R.layout.item_video_in_list, null)
        // 第二步，按照需求填充控件上需要显示的数据
        val item = getItem(position)

        // Every branch below sets both of its states, because convertView may still carry another
        // row's cover, icon, background or footer. The selected row gets a translucent white
        // background and the rest stay transparent. Only the last row shows tvNone.
        GlideUtils.load(parent.context, item.videoCoverPath, convertView.findViewById(R.id.ivCover),
            R.drawable.default_vedio)

        // For example, videoSort 3 shows as "第3集 | " followed by the title.
        convertView.findViewById<TextView>(R.id.tvTitle).text = "第${item.videoSort}集 | ${item.videoTitle}"
        convertView.findViewById<TextView>(R.id.tvTime).text = Utils.changeTime(item.videoSeconds)
        convertView.findViewById<TextView>(R.id.tvZan).text = item.videoLikeCounts.toString()

        // Any value other than "0", including null, shows the liked icon.
        if ("0" == item.isLike) {
            // 没赞过
            convertView.findViewById<ImageView>(R.id.ivZan).setBackgroundResource(R.drawable.icon_like)
        } else {
            // 已赞
            convertView.findViewById<ImageView>(R.id.ivZan).setBackgroundResource(R.drawable.icon_liked)
        }

        // 设置背景颜色
        if (selectInt != null && selectInt == position) {
            // 选中
            convertView.findViewById<LinearLayout>(R.id.llContent).setBackgroundColor(Color.parseColor("#20ffffff"))
        } else {
            // 没选中
            convertView.findViewById<LinearLayout>(R.id.llContent).setBackgroundColor(Color.parseColor("#00000000"))
        }

        // 最后一个
        if (datas != null && position + 1 == datas!!.size) {
            // 显示
            convertView.findViewById<TextView>(R.id.tvNone).visibility = View.VISIBLE
        } else {
            // 隐藏
            convertView.findViewById<TextView>(R.id.tvNone).visibility = View.GONE
        }



        // 最后一步，返回一个完整的view对象
        return convertView
    }
}
