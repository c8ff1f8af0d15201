/*
 * Shows a ranked list of video collections fetched from VideoModel.selectRecommend("2"), with each
 * row showing its 1-based rank, play count and collection name. onViewCreated builds MyAdapter and
 * attaches it to the RecyclerView with a divider and a vertical layout, then observes the model. A
 * result with an error raises a toast; any other result replaces the adapter's datas and redraws
 * the whole list. The first three ranks get coloured rounded badges from the companion's
 * createDrawBg, and tapping a row opens VideoSetsPlayActivity with the tapped VideoEntity.
 */
package com.belmeto.video

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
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

import com.belmeto.MyApp
import com.belmeto.R
import com.belmeto.tools.RecyclerClickAdapter
import com.belmeto.tools.Utils
import com.belmeto.video.entity.VideoEntity
import com.belmeto.video.model.VideoModel
import com.belmeto.view.RecycleViewDivider
import com.briteto.ktea.ktExtends.observe

import unnamed.errorToast

class VideoRecommendsFragment2 : Fragment() {

    /**
     * Resolved on first use, which is the selectRecommend call in onViewCreated;
     * ViewModelProviders.of(this) scopes the VideoModel to this fragment, so the instance survives
     * configuration changes.
     */
    private val videoModel by lazy { ViewModelProviders.of(this).get(VideoModel::class.java) }
    /**
     * Assigned in onViewCreated; reading it before then throws because it is lateinit.
     */
    lateinit var adapter: MyAdapter

    fun VideoRecommendsFragment2() {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_video_recommends, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh adapter is made for each new view, so a recreated view stays empty until the
        // observer below delivers data.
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

        videoModel.selectRecommend("2").observe(viewLifecycleOwner) {

            if (it.error != null) {
                // No toast is shown when the fragment has no host activity, and a null message
                // becomes an empty string.
                activity?.let { host -> errorToast(host, it.error.message ?: "") }
            } else {
                // If it.data is null, datas becomes null, getItemCount reports 0 and the list
                // shows empty.
                adapter.datas = it.data
                adapter.notifyDataSetChanged()
            }
        }

        // The listener gets the tapped VideoEntity directly and sends it as the "video" extra,
        // together with fixed "type" and "watermark" values.
        adapter.setOnItemClickListener { adapter1, item, holder ->
            val intent = Intent(context, VideoSetsPlayActivity::class.java)
            intent.putExtra("video", item)
            intent.putExtra("type", "1")
            intent.putExtra("watermark", "4")
            startActivity(intent)
        }
    }

    class MyAdapter : RecyclerClickAdapter<VideoEntity, ViewHolder>() {

        /**
         * Stays null until the first successful result; every read in this adapter except
         * getItemCount uses !! and so assumes a non-null list.
         */
        var datas: List<VideoEntity>? = null

        override fun getItemCount(): Int {
            return datas?.size ?: 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return object : ViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_video_recommends_2,
                    parent,
                    false
                )
            ) {}
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val view = holder.itemView
            val item = datas!![position]
            view.findViewById<TextView>(R.id.tvIndex).text = (position + 1).toString()
            view.findViewById<TextView>(R.id.tvCount).text = item.videoPlayCounts.toString() + "次"
            view.findViewById<TextView>(R.id.tvName).text = item.videoCollectionsName

            // Ranks 1 to 3 get a coloured badge with white text: position 0 shows "1" on
            // drawables[0], while position 3 shows "4" with no background and dark text. The else
            // branch is needed because RecyclerView reuses holders, and a row scrolled in from the
            // top three would otherwise keep its badge and white text.
            if (position < drawables.size) {
                view.findViewById<TextView>(R.id.tvIndex).background = drawables[position]
                view.findViewById<TextView>(R.id.tvIndex).setTextColor(Color.WHITE)
            } else {
                view.findViewById<TextView>(R.id.tvIndex).background = null
                view.findViewById<TextView>(R.id.tvIndex).setTextColor(Color.parseColor("#ff333333"))
            }
        }

        override fun getItem(position: Int): VideoEntity {
            return datas!![position]
        }

        // Index backgrounds for the top three ranks
        val drawables by lazy {
            // Built once per adapter on the first bind, and the three drawables are shared by
            // every row that shows ranks 1 to 3.
            val drawable1 = createDrawBg(0xFFED5D40.toInt())
            val drawable2 = createDrawBg(0xFFED9E40.toInt())
            val drawable3 = createDrawBg(0xFFEDD740.toInt())
            arrayOf(drawable1, drawable2, drawable3)
        }

        companion object {
            /**
             * Returns a filled rounded rectangle in the given ARGB colour, with each corner radius
             * set to 2dp in pixels; the conversion uses the application context, so no view
             * context is needed.
             */
            fun createDrawBg(color: Int): Drawable {
                val dipDown = Utils.dip2px(MyApp.appCtx, 2f).toFloat()
                // RoundRectShape reads these eight values as x and y radii for the four corners,
                // so all corners get the same curve.
                val cornerRadii = floatArrayOf(
                    dipDown,
                    dipDown,
                    dipDown,
                    dipDown,
                    dipDown,
                    dipDown,
                    dipDown,
                    dipDown
                )
                // Null inset and null inner radii give a solid shape with no inner cutout.
                val r = RoundRectShape(cornerRadii, null, null)

                val shape = ShapeDrawable(r)

                shape.paint.color = color
                shape.paint.style = Paint.Style.FILL

                return shape
            }
        }

    }
}
