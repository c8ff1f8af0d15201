/*
 * Shows the user's collected videos in a paged list with pull-to-refresh and load-more, and opens
 * a player when an item is tapped. The refresh listener resets pageNum and isEnd, and the
 * load-more listener advances pageNum. Both then call loadVideoList, which observes VideoModel's
 * result, fills the shared lists and switches between the list and the empty view. EventBus
 * messages that carry a "videoId" key update the matching entries in lists, and an entry is
 * dropped once its isCollect becomes "0". MyAdapter holds the same list object, so edits to lists
 * only appear after notifyDataSetChanged or after a new adapter is set.
 */
package com.belmeto.mine.system

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.belmeto.R
import com.belmeto.tiku.entity.LiveResult
import com.belmeto.tools.GlideUtils
import com.belmeto.tools.MyEvent
import com.belmeto.tools.MyToast
import com.belmeto.tools.Utils
import com.belmeto.video.VideoOnePlayActivity
import com.belmeto.video.entity.VideoEntity
import com.belmeto.video.model.VideoModel
import com.belmeto.video.recommend.VedioDetailActivity
import com.briteto.ktea.ktExtends.observe
import com.lorvavio.hospital.base.BaseAct
import com.scwang.smartrefresh.layout.constant.RefreshState
import kotlinx.android.synthetic.main.activity_my_collection.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.errorToast

class MyCollectionActivity : BaseAct() {
    /**
     * Backing data for MyAdapter. A page-1 result clears it, so a refresh replaces the contents
     * while load-more appends.
     */
    var lists: MutableList<VideoEntity>? = ArrayList()
    protected val viewModel: VideoModel by lazy {
        ViewModelProviders.of(this).get(VideoModel::class.java)
    }
    /**
     * 1-based page to request next. It is raised before load-more and lowered again when a page
     * above 1 fails.
     */
    var pageNum = 1
    private var videoParam = ""
    /**
     * Set when a page comes back with zero items. After that, load-more only shows a toast and
     * closes the footer until a refresh clears the flag.
     */
    var isEnd = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_collection)
        initState()
        common_title_back.setOnClickListener {
            onBackPressed()
        }
        common_title_txt.text = "收藏"

        smrRfCollection.setOnLoadMoreListener {
            if (isEnd) {
                MyToast.show("没有更多数据了")
                loadEnd()
            } else {
                // For example, after pages 1 and 2 have loaded this becomes 3. If page 3 fails,
                // the error branch drops it back to 2, so the next pull asks for page 3 again.
                pageNum++
                loadVideoList()
            }
        }
        smrRfCollection.setOnRefreshListener {
            pageNum = 1
            isEnd = false
            loadVideoList()
        }
        // Fires the refresh listener, so the first page loads through the same path as a manual
        // pull.
        smrRfCollection.autoRefresh()
        listView.setOnItemClickListener { parent, view, position, id ->
            val videoEntity=parent.adapter.getItem(position) as VideoEntity
            var intent: Intent
            // A videoType of "2" opens VedioDetailActivity, and any other value, including null,
            // opens VideoOnePlayActivity. Both receive watermark "20" and the entity under
            // "video".
            if ("2"==videoEntity.videoType){
                intent= Intent(this,VedioDetailActivity::class.java)
                intent.putExtra("watermark", "20")
            }else{
                intent = Intent(this, VideoOnePlayActivity::class.java)
                intent.putExtra("watermark", "20")
            }
            intent.putExtra("video",videoEntity)
            startActivity(intent)
        }

    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initData() {
    }

    protected fun loadVideoList() {
        viewModel.getMyItemByType(pageNum).observe(this) {
            val result = it as LiveResult<MutableList<VideoEntity>>
            // Called before the result is inspected, so the refresh or load-more indicator stops
            // on both error and success.
            loadEnd()
            when {
                result.error != null -> {
                    errorToast(this, result.error!!.message ?: "")
                    if (pageNum > 1) pageNum--
                }
                result.data != null -> {
                    if (pageNum == 1) lists?.clear()
                    // An empty page only shows the empty view when nothing is loaded at all. An
                    // empty later page leaves the items already shown on screen.
                    if (result.data.size == 0) {
                        isEnd = true
                        if (lists?.size==0){
                            smrRfCollection.visibility = View.GONE
                            ll_collection_empty_view.visibility = View.VISIBLE
                        }
                    } else {
                        smrRfCollection.visibility = View.VISIBLE
                        ll_collection_empty_view.visibility = View.GONE
                        lists?.addAll(result.data)
                        // The first non-empty result creates the adapter over lists. Later results
                        // only tell it that the shared list changed.
                        if (listView.adapter is MyAdapter) (listView.adapter as MyAdapter).notifyDataSetChanged()
                        else listView.adapter = MyAdapter(lists)
                    }
                }
            }
        }
    }


    private fun loadEnd() {
        // Checks the state first, so only the indicator that is actually running gets finished.
        if (smrRfCollection?.state == RefreshState.Refreshing)
            smrRfCollection.finishRefresh(true)
        if (smrRfCollection?.state == RefreshState.Loading)
            smrRfCollection.finishLoadMore(true)
    }

    /**
     * Runs on the main thread, so it may touch the views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMoonEvent(messageEvent: MyEvent) {
        if (messageEvent.hashMap != null) {
            val hashMap = messageEvent.hashMap
            if (hashMap.containsKey("videoId")) {
                refreshVedio(hashMap)
            }
        } else {
            messageEvent.message
        }
    }
    private fun refreshVedio(hashMap: HashMap<String, String>) {
        var id = hashMap["videoId"].toString()
        var size = lists?.size ?: 0
        for (i in 0 until size) {
            val videoEntity =
                lists?.get(i)
            // Each counter or flag is overwritten only when its key is present in the message.
            // Keys that are absent keep their current values.
            if (videoEntity?.videoId == id) {
                if (hashMap.containsKey("totalCommentNum")) {
                    videoEntity?.videoCommentCounts = hashMap["totalCommentNum"]
                }
                if (hashMap.containsKey("videoShareCounts")) {
                    videoEntity?.videoShareCounts = hashMap["videoShareCounts"]
                }
                if (hashMap.containsKey("videoLikeCounts")) {
                    videoEntity?.videoLikeCounts = hashMap["videoLikeCounts"]
                }
                if (hashMap.containsKey("isLike")) {
                    videoEntity?.isLike = hashMap["isLike"]
                }
                if (hashMap.containsKey("videoCollectCounts")) {
                    videoEntity?.videoCollectCounts = hashMap["videoCollectCounts"]
                }
                if (hashMap.containsKey("isCollect")) {
                    videoEntity?.isCollect = hashMap["isCollect"]
                    // For example, a message with isCollect "0" removes that video. If it was the
                    // last one, the empty view replaces the list.
                    if ("0" == videoEntity?.isCollect) {
                        lists?.removeAt(i)
                        if (lists?.size==0){
                            smrRfCollection.visibility = View.GONE
                            ll_collection_empty_view.visibility = View.VISIBLE
                        }else{
                            listView.adapter = MyAdapter(lists)
                        }
                        // the list has shrunk, so the remaining indices are no longer valid
                        break
                    }
                }
                (listView.adapter as? MyAdapter)?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Reads the list it was given directly. Changes to that list show after notifyDataSetChanged.
     */
    class MyAdapter(var videos: List<VideoEntity>?) : BaseAdapter() {
        override fun getCount(): Int {
            return videos?.size ?: 0
        }

        override fun getItem(position: Int): VideoEntity {
            // Only called for positions below getCount, which returns 0 when videos is null.
            return videos!![position]
        }

        override fun getItemId(position: Int): Long {
            // Every row reports id 0, so the list cannot tell rows apart by id.
            return 0;
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView

            // ?: 相当于 if convertView==null
            convertView = convertView ?: View.inflate(parent.context, R.layout.item_video_in_search_list,null)


            val item = getItem(position)
            // Reuses convertView when the list supplies one, so every field below is set again on
            // each call. That keeps values from a recycled row from leaking into this one.
            GlideUtils.load(parent.context, item.videoCoverPath, convertView!!.findViewById<ImageView>(R.id.ivCover),R.drawable.default_vedio)
            convertView.findViewById<TextView>(R.id.tvTitle).text = item.videoTitle
            convertView.findViewById<TextView>(R.id.tvTime).text =Utils.changeTime(item.videoSeconds)
            convertView.findViewById<TextView>(R.id.tvZan).text = item.videoLikeCounts.toString()

            val ivZan = convertView.findViewById<ImageView>(R.id.ivZan)

            val context = parent.context
            // The heart icon reflects isCollect, not isLike. "1" shows it selected, and any other
            // value shows it unselected.
            if ("1" == item.isCollect)
                ivZan.background = context.resources.getDrawable(R.drawable.icon_like_selected)
            else ivZan.background = context.resources.getDrawable(R.drawable.icon_like_unselected)

            return convertView

        }

    }

}
