/*
 * Shows a ranked list of people fetched from VideoModel.selectRecommend("3"), with each row
 * showing a 1-based rank, avatar, play count and employee name. onViewCreated builds MyAdapter and
 * attaches it to the RecyclerView with a divider and a vertical layout, then observes the model.
 * Errors raise a toast, and other results replace the adapter's datas and redraw the whole list.
 * Tapping a row opens VideoOnePlayActivity with the tapped VideoEntity, while tapping the avatar
 * opens PersonalHomeActivity for that row's employeeCode.
 */
package com.belmeto.video

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.belmeto.R
import com.belmeto.mine.personal.PersonalHomeActivity
import com.belmeto.tools.GlideUtils
import com.belmeto.tools.RecyclerClickAdapter
import com.belmeto.tools.Utils
import com.belmeto.video.entity.VideoEntity
import com.belmeto.video.model.VideoModel
import com.belmeto.view.RecycleViewDivider
import com.briteto.ktea.ktExtends.observe
import com.makeramen.roundedimageview.RoundedImageView

import unnamed.errorToast

class VideoRecommendsFragment3 : Fragment() {

    private val videoModel by lazy { ViewModelProviders.of(this).get(VideoModel::class.java) }
    lateinit var adapter: MyAdapter

    fun VideoRecommendsFragment3() {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_video_recommends, null)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = MyAdapter()
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
            RecycleViewDivider(
                context,
                LinearLayout.HORIZONTAL,
                Utils.dip2px(context, 0.5f),
                resources.getColor(R.color.line_gray)
            )
        )
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)

        // On an error the list keeps its earlier contents, and a toast appears only when a host
        // activity exists.
        videoModel.selectRecommend("3").observe(viewLifecycleOwner) {

            if (it.error != null) {
                activity?.let { host -> errorToast(host, it.error.message ?: "") }
            } else {
                // A null it.data leaves datas null, which getItemCount turns into an empty list.
                adapter.datas = it.data
                adapter.notifyDataSetChanged()
            }
        }

        // Sends the tapped VideoEntity as "video" with a fixed "watermark"; no "type" extra is set
        // here.
        adapter.setOnItemClickListener { adapter1, item, holder ->
            val intent = Intent(context, VideoOnePlayActivity::class.java)
            intent.putExtra("video", item)
            intent.putExtra("watermark", "2")
            startActivity(intent)
        }
    }

    class MyAdapter : RecyclerClickAdapter<VideoEntity, ViewHolder>() {

        /**
         * Stays null until the first successful result; onBindViewHolder and getItem read it with
         * !! and rely on getItemCount returning 0 while it is null.
         */
        var datas: List<VideoEntity>? = null

        override fun getItemCount(): Int {
            return datas?.size ?: 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return object : ViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_video_recommends_3,
                    parent,
                    false
                )
            ) {}
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val itemView = holder.itemView
            // Positions are bounded by getItemCount, so this index stays in range as long as datas
            // changes only together with a notify call.
            val item = datas!![position]
            GlideUtils.loadAvatar(
                itemView.context,
                item.headPhotoThumbUrl,
                itemView.findViewById<RoundedImageView>(R.id.ivAvatar)
            )
            // Rank text is the position plus one with a fixed suffix, so position 0 shows "1、";
            // this list uses no coloured badges.
            itemView.findViewById<TextView>(R.id.tvIndex).text = (position + 1).toString() + "、"
            itemView.findViewById<TextView>(R.id.tvCount).text =
                item.videoPlayCounts.toString() + "次"
            itemView.findViewById<TextView>(R.id.tvName).text = item.employeeName

            // A new listener is set on every bind, replacing the one from the holder's previous
            // row, so a recycled avatar always opens the profile of the item it currently shows.
            itemView.findViewById<RoundedImageView>(R.id.ivAvatar)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // The employeeCode goes into a Bundle that is merged into the intent's
                        // extras, so the receiver reads it as a plain string extra. The row view's
                        // context starts the activity because the adapter holds no fragment
                        // reference.
                        val bundle = Bundle()
                        bundle.putString("employeeCode", item.employeeCode)
                        val intent = Intent(itemView.context, PersonalHomeActivity::class.java)
                        intent.putExtras(bundle)
                        itemView.context.startActivity(intent)
                    }
                })
        }

        /**
         * Throws NullPointerException if called before datas is set.
         */
        override fun getItem(position: Int): VideoEntity {
            return datas!![position]
        }

    }
}
