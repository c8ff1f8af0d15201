/*
 * Plays one video for review on top of BaseVideoPlayActivity. initOnCreate takes the VideoEntity
 * and auditStatus from the Intent, and loadPlayList fills the player with that single video. Each
 * holder update hides the usual side widgets and shows the pass panel unless auditStatus is "2".
 * Pass posts a status update to the server. No pass opens FeedbackActivity, and edit opens
 * EditVedioActivity; both finish this screen, as does a "DeleteVideo" event.
 */
package com.belmeto.home.workbench

import android.content.Intent
import android.view.View
import com.belmeto.R
import com.belmeto.Urls
import com.belmeto.home.publish.EditVedioActivity
import com.belmeto.tiku.FeedbackActivity
import com.belmeto.tools.MyEvent
import com.belmeto.tools.MyToast
import com.belmeto.tools.XJson
import com.belmeto.tools.okgoconfig.MyHttpRequest
import com.belmeto.tools.okgoconfig.callback.JsonCallback
import com.belmeto.video.BaseVideoPlayActivity
import com.belmeto.video.LittleVideoListAdapter
import com.belmeto.video.OnVideoButtonClickListener
import com.belmeto.video.entity.VideoEntity
import com.belmeto.video.model.VideoSourceModel
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import org.json.JSONException
import java.io.Serializable
import java.util.HashMap

class WorkVideoActivity : BaseVideoPlayActivity() {
    /**
     * Assigned only in initOnCreate; reading it before that call throws because it is lateinit.
     */
    private lateinit var videoEntity: VideoEntity
    /**
     * Never null. A missing extra becomes the string "null" through toString, which then counts as
     * "not 2" below.
     */
    private lateinit var auditStatus: String
    override fun initData() {

    }

    /**
     * Returns false when the Intent has no "video" extra, before auditStatus is set. Otherwise it
     * returns true after reading both values.
     */
    override fun initOnCreate(): Boolean {
        videoEntity = intent?.getSerializableExtra("video") as VideoEntity? ?: return false
        auditStatus = intent?.getStringExtra("auditStatus").toString()
        return true
    }


    override fun initVideoPlayView() {
        super.initVideoPlayView()
        videoPlayView.videoAdapter.setOnUpdateHolder(object : LittleVideoListAdapter.OnUpdateHolder {
            override fun onHolderUpdate(holder: LittleVideoListAdapter.MyHolder, position: Int, videoEntity: VideoEntity?) {
                holder.llRight.visibility = View.GONE
                holder.tvSetsInfo.visibility = View.GONE
                holder.tvMmarquee.visibility = View.GONE
                holder.tvOnePlay.visibility = View.GONE
                // Only the exact value "2" hides the pass panel. Any other value, including
                // "null", shows it.
                if ("2".equals(auditStatus)) {
                    holder.llPass.visibility=View.GONE
                } else {
                    holder.llPass.visibility=View.VISIBLE
                }
            }
        })
    }

    override fun createOnVideoButtonClickListener(): OnVideoButtonClickListener {
        return object : OnVideoButtonClickListener(videoModel, this@WorkVideoActivity) {

            override fun onVideoClick(v: View, tvComment: View, position: Int, model: VideoEntity) {
                // Views are told apart by id; a click on any other view skips all three branches.
                if (v.id == R.id.tvPass) {
                    passData()
                } else if (v.id == R.id.tvNoPass) {
                    val intent = Intent(this@WorkVideoActivity, FeedbackActivity::class.java)
                    // FeedbackActivity gets a one-element list holding a map of id, type "1" and
                    // employeeCode, plus an Int type extra of 1.
                    val datas:MutableList<HashMap<String, String>> = mutableListOf()
                    val myWorkBean = HashMap<String, String>()
                    myWorkBean["id"] = videoEntity.id
                    myWorkBean["type"] = "1"
                    myWorkBean["employeeCode"] = videoEntity.employeeCode
                    datas.add(myWorkBean)
                    intent.putExtra("myWorkBeans",datas as Serializable)
                    intent.putExtra("type",1)
                    startActivity(intent)
                    finish()
                } else if (v.id == R.id.tvEdit) {
                    val intent = Intent(this@WorkVideoActivity, EditVedioActivity::class.java)
                    intent.putExtra("video", videoEntity as Serializable)
                    startActivity(intent)
                    finish()
                }
                // The base handler runs after every click, including after the no-pass and edit
                // branches have called finish.
                super.onVideoClick(v, tvComment, position, model)
            }

        }
    }
    /**
     * Sends auditStatus "1" with a myWorkBeans list holding this one work item, converted through
     * XJson, to Urls.updateMyWorkStatus.
     */
    private fun passData() {
        val map = HashMap<String, Any>()
        map.put("auditStatus", "1")
        val videoMaps: MutableList<Map<String, String>> = mutableListOf()
        val myWorkBean = HashMap<String, String>()
        myWorkBean["id"] = videoEntity.id
        myWorkBean["type"] = "1"
        myWorkBean["employeeCode"] = videoEntity.employeeCode
        videoMaps.add(myWorkBean)
        val mylist = XJson.listToJsArrays(videoMaps)
        map.put("myWorkBeans", mylist)
        val json: String = XJson.mapToJObj(map).toString()
        MyHttpRequest.postRequestJson(Urls.updateMyWorkStatus, this, json, object : JsonCallback<String?>() {
            override fun onSuccess(response: Response<String?>?) {
                try {
                    val jsonObject = JSONObject(response?.body().toString())
                    // Only a "code" of "200" counts as success. A body that is not JSON, or has no
                    // "code" key, makes JSONObject throw JSONException and shows the failure toast
                    // in the catch block.
                    if ("200" == jsonObject.getString("code")) {
                        MyToast.show("审核成功")
                        // The RefreshWork event goes out before finish, so subscribers can reload
                        // their lists.
                        EventBus.getDefault().post(MyEvent("RefreshWork"))
                        finish()
                    } else MyToast.show("审核失败，请稍后重试")
                } catch (e: JSONException) {
                    e.printStackTrace()
                    MyToast.show("操作失败，请稍后重试")
                }

            }
        })

    }
    override fun loadPlayList(isLoadMoreData: Boolean) {
        // Runs through the handler after a 1 ms delay. The first call loads the single video and
        // sets the flag. Every later call, such as a load-more request, only calls
        // completeLoadState(true), because there are no further videos.
        handler.postDelayed(Runnable {
            if (hasInitedPlayerData) {
                videoPlayView.completeLoadState(true)
            } else {
                hasInitedPlayerData = true
                videoPlayView.refreshVideoList(arrayListOf(VideoSourceModel(videoEntity)), true)
            }
        }, 1)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMoonEvent(messageEvent: MyEvent) {
            if (messageEvent.hashMap!=null){
                val hashMap=messageEvent.hashMap
            }else if (messageEvent.message?.equals("DeleteVideo")!!){
                finish()
            }
    }
    /**
     * Starts false and is set only by the first run of the loadPlayList runnable.
     */
    var hasInitedPlayerData = false

}
