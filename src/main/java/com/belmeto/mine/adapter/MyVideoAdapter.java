/*
 * Shows a user's videos as a grid of fixed-size cover tiles, each marked with its like state and
 * publishing or review status, and routes taps and long presses. A tap converts the item with
 * Utils.modelA2B and opens one of two player screens, chosen by vedioType and employeeCodeType. A
 * long press on tiles in some states opens an edit/delete chooser; the shared index field carries
 * the choice from the dialog's list to its buttons. Deleting posts a request and, on success,
 * broadcasts the deleted videoId on the default EventBus; the adapter does not remove the tile
 * itself.
 */
package com.belmeto.mine.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belmeto.R;
import com.belmeto.Urls;
import com.belmeto.home.publish.PublishVedioActivity;
import com.belmeto.mine.entity.MyViedeoEntity;
import com.belmeto.tools.GlideUtils;
import com.belmeto.tools.MyEvent;
import com.belmeto.tools.MyToast;
import com.belmeto.tools.SignUtils2;
import com.belmeto.tools.Utils;
import com.belmeto.tools.okgoconfig.MyHttpRequest;
import com.belmeto.tools.okgoconfig.callback.ObserverCallback;
import com.belmeto.tools.okgoconfig.model.LzyResponse;
import com.belmeto.video.VideoOnePlayActivity;
import com.belmeto.video.VideoSetsPlayActivity;
import com.belmeto.video.entity.VideoEntity;
import com.google.gson.reflect.TypeToken;
import com.briteto.ktea.common.klogutil.KLog;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MyVideoAdapter extends BaseQuickAdapter<MyViedeoEntity.VideoListBean, BaseViewHolder> {
    /**
     * Used for sizing, image loading, dialogs and starting activities.
     */
    private Context context;
    /**
     * "1" sends taps to the single-video player; any other value sends them to the set player.
     */
    private String vedioType = "2";
    /**
     * Computed once in the constructor and applied to every tile on bind.
     */
    private int width,height;
    //为0时播放页type传3，否则传1
    private int employeeCodeType;
    boolean[] selected = new boolean[]{false, false};
    /**
     * Row picked in the open edit/delete dialog, or -1 for none. It is reset when a dialog opens,
     * confirms or cancels, so a choice never carries over to the next dialog.
     */
    private int index = -1;
    /**
     * Three tiles fill the screen width after a 12 dp total gap, and height keeps a 232:290 ratio.
     * For example, if dip2px(12) is 36 on a 1080 px screen, width = (1080 - 36) / 3 = 348 and
     * height = 348 * 290 / 232 = 435.
     */
    public MyVideoAdapter(int layoutResId, Context context, List<MyViedeoEntity.VideoListBean> data,String vedioType,int employeeCodeType) {
        super(layoutResId, data);
        this.context = context;
        this.employeeCodeType = employeeCodeType;
        this.vedioType = vedioType;
        width = (Utils.getScreenWidthPixel(context) - Utils.dip2px(context, 12)) / 3;
        height = width * 290 / 232;
    }

    /**
     * Reapplies the tile size on every bind, so recycled tiles never keep a size from another
     * layout.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final MyViedeoEntity.VideoListBean item) {
        RelativeLayout relativeLayout = helper.getView(R.id.item_rl);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = width;
        relativeLayout.setLayoutParams(layoutParams);
        ImageView ivBg = helper.getView(R.id.ivBg);
        ImageView ivHelpLike = helper.getView(R.id.ivZan);
        ImageView ivStatus = helper.getView(R.id.ivStatus);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvLikeNums = helper.getView(R.id.tvZan);
        tvTitle.setText(item.getVideoTitle());
        tvLikeNums.setText(item.getVideoLikeCounts() + "");
        GlideUtils.load(context, item.getVideoCoverPath(), ivBg, R.drawable.default_vedios);
        // Only "0" shows the unliked icon; any other value, including null, shows the liked icon.
        if("0".equals(item.getIsLike()))
            ivHelpLike.setBackgroundResource(R.drawable.icon_like);
        else
            ivHelpLike.setBackgroundResource(R.drawable.icon_liked);
        // A public video shows a review-state icon while audit status is "0". Audited videos ("1")
        // show no icon when videoStatus is "1" and an icon otherwise. Any other audit status shows
        // a third icon. A non-public video always shows the private icon.
        if ("0".equals(item.getVideoOpenStatus())) {
            //0:公开
            if("0".equals(item.getVideoAuditStatus())){
                ivStatus.setVisibility(View.VISIBLE);
                ivStatus.setBackgroundResource(R.drawable.icon_shen);
            }else if("1".equals(item.getVideoAuditStatus())){
                if("1".equals(item.getVideoStatus())){
                    ivStatus.setVisibility(View.GONE);
                }else {
                    ivStatus.setVisibility(View.VISIBLE);
                    ivStatus.setBackgroundResource(R.drawable.icon_xiajia);
                }
            }else{
                ivStatus.setVisibility(View.VISIBLE);
                ivStatus.setBackgroundResource(R.drawable.icon_tui);
            }
        } else {
            //其他非公开
            ivStatus.setVisibility(View.VISIBLE);
            ivStatus.setBackgroundResource(R.drawable.icon_private);
        }
        // If the item cannot be converted to a VideoEntity, the tap is ignored.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                VideoEntity videoEntity = Utils.modelA2B(item);
                if (videoEntity == null)
                    return;
                Intent intent;
                KLog.i(item.getVideoId()+"==");
                // Single-video mode passes watermark "2". Set mode passes watermark "4", plus type
                // "3" when employeeCodeType is 0 and "1" otherwise.
                if ("1".equals(vedioType)) {
                    intent = new Intent(context, VideoOnePlayActivity.class);
                    intent.putExtra("watermark", "2");
                    intent.putExtra("video", videoEntity);
                } else {
                    intent = new Intent(context, VideoSetsPlayActivity.class);
                    intent.putExtra("video", videoEntity);
                    intent.putExtra("watermark","4");
                    if(employeeCodeType ==0)
                        intent.putExtra("type", "3");
                    else
                        intent.putExtra("type", "1");
                }
                context.startActivity(intent);
            }
        });
        // The chooser is offered for non-public videos, returned videos (audit "2"), and audited
        // videos whose videoStatus is "0". Public videos still under review, or audited with any
        // other videoStatus, get no dialog.
        helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(!"0".equals(item.getVideoOpenStatus())){
                    //非公开
                    deleteDialog(item.getId(), item.getVideoId(), helper.getLayoutPosition(),helper);
                }else {
                    if("2".equals(item.getVideoAuditStatus())){
                        //被退回
                        deleteDialog(item.getId(), item.getVideoId(), helper.getLayoutPosition(),helper);
                    }else if("1".equals(item.getVideoAuditStatus())){
                        //已审核
                        if("0".equals(item.getVideoStatus())){
                            deleteDialog(item.getId(), item.getVideoId(), helper.getLayoutPosition(),helper);
                        }
                    }
                }
                // Returning true consumes the long press, so no click follows, even when no dialog
                // was shown.
                return true;
            }
        });
    }

    /**
     * position and helper are captured at long-press time and used later by the edit and delete
     * actions.
     */
    private void deleteDialog(final String id, final String  videoId, final int position, final BaseViewHolder helper) {
        final String[] items = {"编辑视频", "删除视频"};
        index = -1;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // No row is preselected (-1). Tapping a row only records it; nothing happens until the
        // confirm button is pressed.
        builder.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                index = i;
            }
        });
        // 设置确定按钮
        builder.setPositiveButton("确定", null);

        // 设置取消按钮
        builder.setNegativeButton("取消", null);
        final AlertDialog dialog = builder.create();

        // The dialog's buttons can be fetched only after show(). Setting their click listeners
        // directly replaces the automatic dismissal, so the dialog stays open with a hint when
        // nothing is selected.
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        // 监听确定按钮
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (index == -1) {
                    MyToast.show("选择视频修改类型");
                } else if(index ==0){
                    index = -1;
                    dialog.dismiss();
                    //编辑  type:1  //跳转到发布界面
                    Intent intent = new Intent(context, PublishVedioActivity.class);
                    // Edit opens the publish screen with type 1 and the item currently stored at
                    // the captured position.
                    intent.putExtra("video", (Serializable) (getData().get(position)));
                    intent.putExtra("type", 1);
                    context.startActivity(intent);
                }else if (index ==1){
                    index = -1;
                    // Delete sends the request first and then closes the dialog; the result
                    // arrives later in deleteVedio's callback.
                    deleteVedio(id,videoId,position,helper);
                    dialog.dismiss();
                }
            }
        });

        // 监听取消按钮
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                index = -1;
                dialog.dismiss();
            }
        });
    }

    //删除视频
    private void deleteVedio(String id,final String videoId, final int position, final BaseViewHolder helper) {
        // Sends both the record id and the videoId.
        Map<String, String> map = new HashMap<String, String>();
        map.put("id", id);
        map.put("videoId", videoId);
        // The response is parsed as LzyResponse<String>; failures arrive in onError and are shown
        // as a toast.
        MyHttpRequest.getDefault().postRequest(new TypeToken<LzyResponse<String>>() {
        }.getType(), null, Urls.deleteVideoById, SignUtils2.makeSignStr(map), false, new ObserverCallback<String>() {
            public void onSuccess(String data ) {
                MyToast.show("删除成功");
                HashMap<String, String> map = new HashMap<>();
                // Listeners receive the deleted videoId under the key "deleteVideoIdId" and are
                // left to update their lists.
                map.put("deleteVideoIdId", videoId);
                EventBus.getDefault().post(new MyEvent(map));
            }
            public void onError(String error) {
                MyToast.show(Utils.onErrorTips(error));
            }
        });
    }
}
