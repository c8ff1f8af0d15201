/*
 * Binds message rows from PraiseEntity items and handles the actions each row offers. The
 * messageType given at construction applies to every row. It decides which text and time are
 * shown, whether a row shows a thumbnail (type 3) or a follow button (every other type), and which
 * employee code identifies the other person. Tapping the follow button posts a follow or unfollow
 * request; on a confirmed success it flips the entity's youIsfans flag and rebinds the row.
 * Tapping a type 3 row opens an input dialog whose text is posted as a reply to that comment.
 */
package com.belmeto.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belmeto.R;
import com.belmeto.Urls;
import com.belmeto.mine.entity.PraiseEntity;
import com.belmeto.mine.personal.PersonalHomeActivity;
import com.belmeto.tools.GlideUtils;
import com.belmeto.tools.MyToast;
import com.belmeto.tools.SignUtils2;
import com.belmeto.tools.Utils;
import com.belmeto.tools.okgoconfig.MyHttpRequest;
import com.belmeto.tools.okgoconfig.callback.ObserverCallback;
import com.belmeto.video.VideoCommentsInputDialog;
import com.belmeto.view.CircleImageView;
import com.belmeto.view.CommentInputDialogListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MyPraiseAdapter extends BaseQuickAdapter<PraiseEntity, BaseViewHolder> {
    private Context context;
    //消息类型 3:评论  5:粉丝
    private int messageType;

    /**
     * messageType is fixed for the adapter's whole life, so one instance renders every row as the
     * same message type.
     */
    public MyPraiseAdapter(int layoutResId, Context context, List<PraiseEntity> data, int messageType) {
        super(layoutResId, data);
        this.context = context;
        this.messageType = messageType;
    }

    /**
     * Runs on every bind, including when a recycled row is reused. Each branch therefore sets the
     * visibility and content of both the thumbnail and the follow button, rather than relying on
     * what an earlier item left behind.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final PraiseEntity item) {
        CircleImageView circleImageView = helper.getView(R.id.iv_avatar);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvContent = helper.getView(R.id.tvContent);
        TextView tvTime = helper.getView(R.id.tvTime);
        TextView tvFocus = helper.getView(R.id.tvFocus);
        ImageView imageView = helper.getView(R.id.ivMessage);
        tvName.setText(item.getEmployeeName());
        GlideUtils.loadAvatar(context, item.getHeadPhotoThumbUrl(), circleImageView);
        // Type 3 rows show the message content and a picture on the right, and hide the follow
        // button.
        if (3 == messageType) {
            tvContent.setText(item.getMessageContent());
            tvTime.setText(Utils.getAccurateDate(item.getCreateTime()));
            imageView.setVisibility(View.VISIBLE);
            tvFocus.setVisibility(View.GONE);
            // With no image URL the placeholder drawable is loaded explicitly, so a reused row
            // never keeps the previous item's picture.
            if(Utils.isNull(item.getImageUrl()))
                Glide.with(context).load(R.drawable.default_news).into(imageView);
            else
                GlideUtils.load(context,item.getImageUrl(),imageView,R.drawable.default_news);
        } else {
            // Type 1 shows the message title, and type 5 shows the fixed text "followed him" dated
            // by concernTime. Any other type falls back to the message content dated by
            // createTime.
            if (1 == messageType) {
                tvContent.setText(item.getMessageTitle());
                tvTime.setText(Utils.getAccurateDate(item.getCreateTime()));
            } else if (5 == messageType) {
                tvContent.setText("关注了他");
                tvTime.setText(Utils.getAccurateDate(item.getConcernTime()));
            } else {
                tvContent.setText(item.getMessageContent());
                tvTime.setText(Utils.getAccurateDate(item.getCreateTime()));
            }
            imageView.setVisibility(View.GONE);
            tvFocus.setVisibility(View.VISIBLE);
            // youIsfans "1" means the current user already follows this person. The button then
            // reads "followed", or "mutual follow" when isYoufans is also "1", in grey. Otherwise
            // it reads "follow" in the main colour.
            if("1".equals(item.getYouIsfans())){
                tvFocus.setText("已关注");
                if("1".equals(item.getIsYoufans())){
                    tvFocus.setText("互相关注");
                    tvFocus.setBackgroundResource(R.drawable.shape_white_cccccc_12);
                }else {
                    tvFocus.setBackgroundResource(R.drawable.shape_white_cccccc_12);
                }
                tvFocus.setTextColor(Color.parseColor("#333333"));
            }else{
                tvFocus.setText("关注");
                tvFocus.setBackgroundResource(R.drawable.shape_white_main_color_12);
                tvFocus.setTextColor(context.getResources().getColor(R.color.main_color));
            }
        }
        // Caps the content width so it fits beside the time. The cap is the screen width minus a
        // fixed margin (128 dp beside the picture, 164 dp beside the follow button), minus an
        // allowance per character of the time text: 8 dp if it contains "-", 10 dp otherwise. For
        // example, if dip2px gives 3 px per dp on a 1080 px screen, a type 3 row with time "03-15"
        // gets 1080 - 384 - 5*24 = 576 px.
        if(3==messageType) {
            if(tvTime.getText().toString().contains("-"))
                tvContent.setMaxWidth(Utils.getScreenWidthPixel(context) -Utils.dip2px(context,128) - Utils.dip2px(context, 8) * tvTime.getText().toString().length());
            else
                tvContent.setMaxWidth(Utils.getScreenWidthPixel(context) -Utils.dip2px(context,128) - Utils.dip2px(context, 10) * tvTime.getText().toString().length());
        } else {
            if(tvTime.getText().toString().contains("-"))
                tvContent.setMaxWidth(Utils.getScreenWidthPixel(context) -Utils.dip2px(context,164) - Utils.dip2px(context, 8) * tvTime.getText().toString().length());
            else
                tvContent.setMaxWidth(Utils.getScreenWidthPixel(context) -Utils.dip2px(context,164) - Utils.dip2px(context, 10) * tvTime.getText().toString().length());
        }
        // Type 5 rows carry the person in employeeCode, and other types in fromEmployeeCode.
        // toFollow makes the same choice, so the profile opened and the person followed match.
        circleImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PersonalHomeActivity.class);
                //查看个人中心  5是粉丝  根据实体去判断
                if (5 == messageType) {
                    intent.putExtra("employeeCode", item.getEmployeeCode());
                } else {
                    intent.putExtra("employeeCode", item.getFromEmployeeCode());
                }
                context.startActivity(intent);
            }
        });
        // The requested status is the opposite of the current youIsfans: "0" (unfollow) when it is
        // "1", and "1" for any other value, including null. The layout position is read at click
        // time, so the later refresh targets the row where the item sits now.
        tvFocus.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (Urls.antiShake.check())//防止快速点击
                {
                    return;
                }
                if ("1".equals(item.getYouIsfans())){
                    toFollow("0",item,helper.getLayoutPosition());
                }else {
                    toFollow("1",item,helper.getLayoutPosition());
                }

            }
        });
        // Rows of types other than 3 do nothing on tap beyond passing the anti-shake check.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (Urls.antiShake.check())//防止快速点击
                {
                    return;
                }
                if (3 == messageType) {
                    showCommentDialog(item);
                }
            }
        });
    }

    /**
     * Builds a new dialog on each tap. The tapped item is captured, so the entered text is sent as
     * a reply to that message.
     */
    private void showCommentDialog(PraiseEntity item){
        VideoCommentsInputDialog videoCommentsInputDialog = new VideoCommentsInputDialog(context,"3");
        videoCommentsInputDialog.setListener(new CommentInputDialogListener() {
            @Override
            public void onClick(String comment) {
                //回复请求
                toComment(comment,item);
            }
        });
        videoCommentsInputDialog.show();
    }

    //关注
    private void toFollow(final String followStatus,final PraiseEntity entity,final int position) {
        // Sends the follow change for the person on the row. The local entity and the row change
        // only after the server confirms.
        Map<String, String> map = new HashMap<String, String>();
        if (5 == messageType) {
            map.put("employeeCode", entity.getEmployeeCode());
        } else {
            map.put("employeeCode", entity.getFromEmployeeCode());
        }
        map.put("followStatus",followStatus);
        MyHttpRequest.getDefault().postRequestCompat(null, Urls.toFollow, SignUtils2.makeSignStr(map), false, new ObserverCallback<String>() {
            @Override
            public void onSuccess(String data) throws Exception {
                JSONObject jsonObject = new JSONObject(data);

                // Success needs both code "200" and data.rst equal to "true". Any other answer
                // shows the server's msg and leaves the entity unchanged.
                if ("200".equals(jsonObject.getString("code"))) {
                    if("true".equals(jsonObject.getJSONObject("data").getString("rst"))){
                        if ("1".equals(followStatus)){
                            entity.setYouIsfans("1");
                            MyToast.show("关注成功");
                        }else {
                            entity.setYouIsfans("0");
                            MyToast.show("取消关注");
                        }
                        // notifyItemChanged reruns convert for this position, which redraws the
                        // button from the updated youIsfans.
                        notifyItemChanged(position);
                    }else {
                        MyToast.show(jsonObject.getString("msg"));
                    }
                }else {
                    MyToast.show(jsonObject.getString("msg"));
                }
            }
            @Override
            public void onError(String error) {
                MyToast.show(Utils.onErrorTips(error));
            }
        });
    }

    //回复评论
    private void toComment(String comment,PraiseEntity entity) {
        // Posts the reply as a video comment. The message content is sent as the title, and the
        // image URL as the cover path.
        Map<String, String> map = new HashMap<String, String>();
        map.put("videoComment", comment);
        map.put("messageTitle", entity.getMessageContent());
        map.put("employeeCode", entity.getFromEmployeeCode());
        map.put("videoCoverPath", entity.getImageUrl());
        // A message with no parentCode is answered at level 2 under its own messageTypeCode. A
        // message that has a parentCode is answered at level 3 under that parent, so a reply's
        // level is never above 3.
        if(Utils.isNull(entity.getParentCode())){
            map.put("lvlNo","2");
            map.put("commentId", entity.getMessageTypeCode());
            map.put("parentCode", entity.getMessageTypeCode());
        }else {
            map.put("lvlNo","3");
            map.put("commentId", entity.getParentCode());
            map.put("parentCode", entity.getParentCode());
        }
        map.put("commentType", "2");
        MyHttpRequest.getDefault().postRequestCompat(null, Urls.commentVideo, SignUtils2.makeSignStr(map), false, new ObserverCallback<String>() {
            @Override
            public void onSuccess(String data) throws Exception {
                JSONObject jsonObject = new JSONObject(data);
                // Only code "200" counts as success. Either way the list is left as it is.
                if ("200".equals(jsonObject.getString("code"))) {
                    MyToast.show("回复成功");
                }else {
                    MyToast.show(jsonObject.getString("msg"));
                }
            }
            @Override
            public void onError(String error) {
                MyToast.show(Utils.onErrorTips(error));
            }
        });
    }
}
