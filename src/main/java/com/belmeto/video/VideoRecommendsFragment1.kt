/*
 * Shows a two-column grid of recommended video collections, each cell labelled with
 * videoCollectionsName. The data comes from VideoModel.selectRecommend("1"), which is observed
 * once the view exists. The adapter starts with null datas, which means zero items, until the
 * observer replaces the list and calls notifyDataSetChanged. On an error the observer shows a
 * toast and leaves the grid unchanged. Tapping a cell opens VideoSetsPlayActivity with the entity
 * and fixed "type" and "watermark" extras.
 */
package com.belmeto.video

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belmeto.R
import com.belmeto.tools.RecyclerClickAdapter
import com.belmeto.video.entity.VideoEntity
import com.belmeto.video.model.VideoModel
import com.briteto.ktea.ktExtends.observe
import unnamed.errorToast

class VideoRecommendsFragment1 : Fragment() {


    /**
     * The ViewModel is scoped to this fragment and is created lazily on first access, which
     * happens in onViewCreated.
     */
    private val videoModel: VideoModel by lazy {
        ViewModelProviders.of(this).get(VideoModel::class.java)
    }
    lateinit var adapter: MyAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Because the layout is inflated with a null parent, the root's layout_ attributes have no
        // container to resolve against.
        return inflater.inflate(R.layout.fragment_video_recommends, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = MyAdapter()
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(view.context, 2)

        val selectRecommend = videoModel.selectRecommend("1")
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so a late
        // result never touches a released RecyclerView.
        selectRecommend.observe(viewLifecycleOwner) {
            if (it.error != null) {
                activity?.errorToast(it.error?.message ?: "")
            } else {
                // The whole list is replaced rather than appended to; a null data leaves
                // getItemCount at 0.
                adapter.datas = it.data
                adapter.notifyDataSetChanged()
            }
        }

        adapter.setOnItemClickListener(object : RecyclerClickAdapter.OnItemClickListener<VideoEntity, RecyclerView.ViewHolder> {
            override fun onItemClick(adapter: RecyclerClickAdapter<VideoEntity, RecyclerView.ViewHolder>, entity: VideoEntity, holder: RecyclerView.ViewHolder) {
                startActivity(Intent(context, VideoSetsPlayActivity::class.java).apply {
                    putExtra("video", entity)
                    putExtra("type", "1")
                    putExtra("watermark", "4")
                })
            }

        })
    }

    fun VideoRecommendsFragment1() {
    }


    /**
     * As a nested class and not an inner one, the adapter holds no reference to the fragment.
     */
    class MyAdapter : RecyclerClickAdapter<VideoEntity, RecyclerView.ViewHolder>() {

        var datas: List<VideoEntity>? = null

        override fun getItemCount(): Int {
            return datas?.size ?: 0
        }

        override fun getItem(position: Int): VideoEntity {
            // The !! holds only while the RecyclerView asks for positions below getItemCount,
            // which is 0 while datas is null.
            return datas!!.get(position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // attachToRoot is false because the RecyclerView attaches the item view itself.
            return object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_video_recommends_1, parent, false)) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val itemView = holder.itemView
            val item = getItem(position)
            itemView.findViewById<TextView>(R.id.tvName).text = item.videoCollectionsName
        }
    }

}
