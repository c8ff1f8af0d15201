/*
 * Handles taps on the buttons of one video list item. Comments, avatar, category and quick-comment
 * taps open a dialog or activity. Like, share and collect taps call a VideoModel request observed
 * against the given LifecycleOwner. On success, the counters and flags on the shared VideoEntity
 * are updated, and the on-screen view and an EventBus MyEvent are updated only while the tapped
 * view's tag still holds the same videoId.
 */
package com.belmeto.video

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.belmeto.R
import com.belmeto.mine.personal.PersonalHomeActivity
import com.belmeto.tools.MyEvent
import com.belmeto.tools.Utils
import com.belmeto.video.entity.VideoEntity
import com.belmeto.video.model.VideoModel
import com.belmeto.view.ShareDialog
import com.belmeto.view.ShareDialogListener
import com.briteto.ktea.ktExtends.observe
import org.greenrobot.eventbus.EventBus
import unnamed.infoToast
import java.util.HashMap

/**
 * videoModel serves every request and lifecycle is the owner handed to each observe call; both are
 * var so they can be swapped after construction.
 */
open class OnVideoButtonClickListener(var videoModel: VideoModel,var lifecycle:LifecycleOwner) : LittleVideoListAdapter.OnItemBtnClick {
    /**
     * Dispatches on the tapped view's id; tvComment is only used by the tvOnePlay branch, where v
     * is the input button rather than the view showing the comment count.
     */
    override fun onVideoClick(v: View, tvComment: View, position: Int, entity: VideoEntity) {
        when (v.id) {
            R.id.tvComment -> {
                val dialog = VideoCommentsDialog(
                    v.context,
                    entity
                )
                // The listener bumps the entity's comment count and casts v to TextView, so the
                // comment button must be a TextView.
                dialog.changeComment("", DialogInterface.OnClickListener() { dialog, which ->
                    entity.videoCommentCounts = Utils.addNumber(entity.videoCommentCounts)
                    // Only refresh the view if it still shows this video
                    val tag = v.tag
                    if (tag is VideoEntity) {
                        if (tag.videoId == entity.videoId) {
                            (v as TextView).setText(entity.videoCommentCounts.toString())
                        }
                    }
                })
                dialog.show()
            }

            R.id.iv_avatar->{
                val bundle = Bundle()
                // The author's employeeCode is the only extra PersonalHomeActivity receives.
                bundle.putString("employeeCode", entity.employeeCode)
                val intent =
                    Intent( v.context,
                        PersonalHomeActivity::class.java)
                intent.putExtras(bundle)
                v.context.startActivity(intent)

            }
            R.id.tvZan -> {

                // The requested state is the inverse of the current selection, captured before the
                // request so the callback applies what was asked for even if the selection changes
                // meanwhile.
                val isLike = !v.isSelected
                videoModel.likeVideo(entity.videoId, entity.videoTitle, entity.employeeCode, isLike).observe(lifecycle) { res ->
                    if (res.error != null) {
                        // On failure nothing changes: count, flag and selection keep their old
                        // values.
                        return@observe
                    }
                    if (isLike) {
                        entity.videoLikeCounts = Utils.addNumber(entity.videoLikeCounts)
                    } else {
                        entity.videoLikeCounts = Utils.subtractionNumber(entity.videoLikeCounts)
                    }
                    // The like flag is kept as the string "1" or "0", and the same form is sent in
                    // the event map.
                    entity.isLike = if (isLike) "1" else "0"


                    val tag = v.tag
                    if (tag is VideoEntity) {
                        if (tag.videoId == entity.videoId) {
                            (v as TextView).setText(entity.videoLikeCounts.toString())
                            v.setSelected(isLike!!)
                            val map =
                                HashMap<String, String>()
                            map["videoId"] = entity.videoId
                            map["videoLikeCounts"] = entity.videoLikeCounts.toString()
                            map["isLike"] = entity.isLike.toString()
                            // The event carries videoId, the new count and the flag; it is only
                            // posted when the view still matches, so a rebound view means no
                            // event.
                            EventBus.getDefault().post(MyEvent(map))
                        }
                    }
                }

            }
            R.id.tvMmarquee -> {
                val intent = Intent(v.context, VideoCatesPlayActivity::class.java)
                intent.putExtra("watermark", "4")
                // The category list opens with the entity's catalogCodes passed as videoCate.
                intent.putExtra("videoCate", entity.catalogCodes)
                v.context.startActivity(intent)

            }
            R.id.tvOnePlay -> {
                val dialog = VideoCommentsInputDialog(
                    v.context,
                    "1"
                )
                // inputAction receives the typed text; context is read once so both callbacks can
                // show toasts.
                dialog.inputAction = { contents ->
                    val context = v.context
                    videoModel.commentVideo(entity, contents, {
                        infoToast(context, "评论成功")
                        entity.videoCommentCounts = Utils.addNumber(entity.videoCommentCounts)
                        // The tag check reads v, but the new count is written to tvComment, the
                        // separate count view.
                        val tag = v.tag
                        if (tag is VideoEntity) {
                            if (tag.videoId == entity.videoId) {
                                (tvComment as TextView).setText(entity.videoCommentCounts.toString())
                            }
                        }
                    }, { msg ->
                        infoToast(context, msg)
                    })
                }

                dialog.show()
            }
            R.id.tvShare -> {
                val shareDialogListener: ShareDialogListener = object : ShareDialogListener {
                    override fun onClick() {

                        // The share count rises only after the user triggers onClick in
                        // ShareDialog and the share request returns without error.
                        videoModel.shareVideo(entity.videoId).observe(lifecycle) {
                            if (it.error != null) return@observe
                            entity.videoShareCounts = Utils.addNumber(entity.videoShareCounts)
                            val tag = v.tag
                            if (tag is VideoEntity) {
                                if (tag.videoId == entity.videoId) {
                                    (v as TextView).setText(entity.videoShareCounts.toString())
                                    val map =
                                        HashMap<String, String>()
                                    map["videoId"] = entity.videoId
                                    map["videoShareCounts"] = entity.videoShareCounts.toString()
                                    // Unlike the like and collect events, this map has no flag,
                                    // only videoId and the share count.
                                    EventBus.getDefault().post(MyEvent(map))
                                }
                            }
                        }
                    }
                }
                ShareDialog(v.context, entity.videoId, shareDialogListener).show()
            }
            R.id.tvCollect -> {
                // If v is already selected, isCollect is false, so the request uncollects and the
                // count goes through Utils.subtractionNumber.
                val isCollect = !v.isSelected

                videoModel.collectVideo(entity.videoId, isCollect).observe(lifecycle) { res ->
                    if (res.error != null) {
                        return@observe
                    }
                    // isCollect is a non-null Boolean here, so the !! has no effect.
                    if (isCollect!!) {
                        entity.isCollect = "1"
                        entity.videoCollectCounts = Utils.addNumber(entity.videoCollectCounts)
                    } else {
                        entity.isCollect = "0"
                        entity.videoCollectCounts = Utils.subtractionNumber(entity.videoCollectCounts)
                    }
                    val tag = v.tag
                    if (tag is VideoEntity) {
                        if (tag.videoId == entity.videoId) {
                            (v as TextView).setText(entity.videoCollectCounts.toString())
                            v.setSelected(isCollect!!)
                            val map =
                                HashMap<String, String>()
                            map["videoId"] = entity.videoId
                            map["videoCollectCounts"] = entity.videoCollectCounts.toString()
                            map["isCollect"] = entity.isCollect.toString()
                            // The event carries videoId, the collect count and the "1"/"0" flag,
                            // mirroring the like event.
                            EventBus.getDefault().post(MyEvent(map))
                        }
                    }
                }
            }
        }
    }

}
