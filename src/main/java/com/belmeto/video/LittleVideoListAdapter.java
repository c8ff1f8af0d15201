/*
 * A RecyclerView adapter for a full-screen video feed. It inflates item_view_video for each row
 * and fills the row's views from the VideoEntity of the item at that position in the inherited
 * list. Every button in a row reports to one OnItemBtnClick receiver, using the position and model
 * that the most recent bind stored on the holder. An optional OnUpdateHolder hook runs as the last
 * step of each bind, so anything it changes overrides the default view state set here.
 */
package com.belmeto.video;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmeto.R;
import com.belmeto.tools.GlideUtils;
import com.belmeto.tools.NumberToChineseUtil;
import com.belmeto.tools.Utils;
import com.belmeto.video.entity.VideoEntity;
import com.belmeto.video.model.VideoSourceModel;
import com.belmeto.view.CircleImageView;
import com.belmeto.view.DrawableTextView;
import com.belmeto.view.MarqueeTextView;

public class LittleVideoListAdapter extends BaseVideoListAdapter<LittleVideoListAdapter.MyHolder, VideoSourceModel> {
    public static final String TAG = LittleVideoListAdapter.class.getSimpleName();

    public LittleVideoListAdapter(Context context) {
        super(context);
    }


    /**
     * Null means no hook. When set, it is called after all other view state for the row has been
     * written.
     */
    private OnUpdateHolder onUpdateHolder;

    public void setOnUpdateHolder(OnUpdateHolder listener) {
        onUpdateHolder = listener;
    }



    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_video, parent, false);
        // One listener serves every button, and the receiver tells them apart by the view it is
        // given.
        final MyHolder holder = new MyHolder(itemView);
        // The listener reads holder.postion and holder.model when the click happens, not when the
        // listener is created. A recycled holder therefore reports whatever item it was last bound
        // to.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored until setItemBtnClick has supplied a receiver. commentView is
                // always the row's comment TextView, whichever button was tapped.
                if (mItemBtnClick != null)
                    mItemBtnClick.onVideoClick(v, holder.getTvCommentView(), holder.postion, holder.model.getVideo());
            }
        };

        holder.ivAvatar.setOnClickListener(onClickListener);
        holder.tvShare.setOnClickListener(onClickListener);
        holder.tvComment.setOnClickListener(onClickListener);
        holder.tvCollect.setOnClickListener(onClickListener);
        holder.tvZan.setOnClickListener(onClickListener);
        holder.tvSetsInfo.setOnClickListener(onClickListener);
        holder.tvOnePlay.setOnClickListener(onClickListener);
        holder.tvMmarquee.setOnClickListener(onClickListener);
        holder.tvPass.setOnClickListener(onClickListener);
        holder.tvNoPass.setOnClickListener(onClickListener);
        holder.tvEdit.setOnClickListener(onClickListener);


        return holder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int postion) {
        super.onBindViewHolder(holder, postion);
        // list and context are not declared here, so they are inherited from BaseVideoListAdapter.
        VideoEntity videoEntity = list.get(postion).getVideo();

        GlideUtils.loadAvatar(context, videoEntity.headPhotoThumbUrl,  holder.ivAvatar);
        holder.tvUserName.setText("@" + videoEntity.employeeName);
        holder.tvComment.setText(String.valueOf(videoEntity.videoCommentCounts));
        holder.tvShare.setText(String.valueOf(videoEntity.videoShareCounts));
        if (Utils.isNull(videoEntity.videoCollectionsCode)) {//不是合集视频
            holder.tvSetsInfo.setVisibility(View.GONE);
        } else {
            // A collection video with an empty videoSort is shown as episode 1. Otherwise
            // videoSort is parsed as an int, for example "3" becomes 3, and then turned into
            // Chinese numerals. A non-numeric videoSort makes parseInt throw
            // NumberFormatException, which this method does not catch.
            int index = 1;
            if (!Utils.isNull(videoEntity.videoSort)) {
                index = Integer.parseInt(videoEntity.videoSort);
            }
             String chineseStr = NumberToChineseUtil.intToChinese(index);
            holder.tvSetsInfo.setVisibility(View.VISIBLE);
            // The label joins the collection name and the episode number into one line.
            holder.tvSetsInfo.setText("合集·" + videoEntity.videoCollectionsName + "第" + chineseStr + "集");
        }
        holder.tvVideoTitle.setText(videoEntity.videoTitle);
        //当前的下标，全局获取播放器用的
        holder.postion = postion;
        holder.model = list.get(postion);
        // Negative results from Utils.changeNumber are shown as 0. The clamped values are also
        // used for the selected state below.
        int likeCount = Utils.changeNumber(videoEntity.videoLikeCounts);
        if (likeCount < 0) {
            likeCount = 0;
        }
        int collectCount = Utils.changeNumber(videoEntity.videoCollectCounts);
        if (collectCount < 0) {
            collectCount = 0;
        }
        holder.tvZan.setText(String.valueOf(likeCount));
        holder.tvCollect.setText(String.valueOf(collectCount));

        //状态
        if ("1".equals(videoEntity.isCollect)
                && collectCount > 0) {
            // A button is selected only when the server flag is "1" and the clamped count is
            // positive. For example, isCollect "1" with videoCollectCounts "0" stays unselected.
            holder.tvCollect.setSelected(true);
        } else {
            holder.tvCollect.setSelected(false);
        }
        if ("1".equals(videoEntity.isLike)
                && likeCount > 0) {
            holder.tvZan.setSelected(true);
        } else {
            holder.tvZan.setSelected(false);
        }


        // The marquee row is driven by catalogCodes for visibility but shows catalogNames as its
        // text.
        if (Utils.isNull(videoEntity.catalogCodes)) {
            holder.tvMmarquee.setVisibility(View.GONE);
        } else {
            //设置跑马灯效果
            holder.tvMmarquee.setVisibility(View.VISIBLE);
            holder.tvMmarquee.setTextColor(Color.parseColor("#ffffff"));
            holder.tvMmarquee.setTextSize(14);
            // A marquee-ellipsized TextView only scrolls while it is selected, so this call starts
            // the scrolling.
            holder.tvMmarquee.setSelected(true);
            holder.tvMmarquee.setText(videoEntity.catalogNames);
        }

        //隐藏单个播放按钮
        holder.tvOnePlay.setVisibility(View.GONE);

        // The tag carries the bound entity so a receiver can read it from the clicked view.
        // ivAvatar and tvSetsInfo get no tag, but the entity still arrives as the callback's last
        // argument.
        holder.tvZan.setTag(videoEntity);
        holder.tvShare.setTag(videoEntity);
        holder.tvCollect.setTag(videoEntity);
        holder.tvShare.setTag(videoEntity);
        holder.tvMmarquee.setTag(videoEntity);
        holder.tvComment.setTag(videoEntity);
        holder.tvOnePlay.setTag(videoEntity);
        holder.tvPass.setTag(videoEntity);
        holder.tvNoPass.setTag(videoEntity);
        holder.tvEdit.setTag(videoEntity);


        // This runs after postion, model and the tags are set, so the hook sees a fully bound
        // holder.
        if (null != onUpdateHolder) {
            onUpdateHolder.onHolderUpdate(holder, postion, videoEntity);
        }
    }


    /**
     * Looks up all row views once, in the constructor. postion and model are left empty until
     * onBindViewHolder writes them.
     */
    public class MyHolder extends BaseVideoListAdapter.BaseHolder {
        public int postion;
        public VideoSourceModel model;
        private ImageView thumb;
        public ImageView mPlayIconImageView;
        public FrameLayout playerView;
        public ViewGroup mRootView;

        public CircleImageView ivAvatar;
        public LinearLayout llPass;
        public LinearLayout llRight;
        public TextView tvZan;
        public DrawableTextView tvCollect;
        public TextView tvComment;
        public TextView tvShare;
        public TextView tvUserName;
        public TextView tvVideoTitle;
        public TextView tvSetsInfo;
        public TextView tvOnePlay;
        public MarqueeTextView tvMmarquee;

        public TextView tvPass; //审核通过
        public TextView tvNoPass; //审核拒绝
        public TextView tvEdit; //编辑按钮


        /**
         * Each view comes from findViewById on the inflated item_view_video layout. The Log.d line
         * fires once per holder created, not once per bind.
         */
        MyHolder(View itemView) {
            super(itemView);
            Log.d(TAG, "new PlayerManager");
            mRootView = itemView.findViewById(R.id.root_view);
            thumb = itemView.findViewById(R.id.img_thumb);
            playerView = itemView.findViewById(R.id.player_view);
            mPlayIconImageView = itemView.findViewById(R.id.iv_play_icon);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);

            llPass = itemView.findViewById(R.id.llPass);
            llRight = itemView.findViewById(R.id.llRight);

            tvZan = itemView.findViewById(R.id.tvZan);
            tvCollect = itemView.findViewById(R.id.tvCollect);
            tvComment = itemView.findViewById(R.id.tvComment);
            tvShare = itemView.findViewById(R.id.tvShare);
            tvUserName = itemView.findViewById(R.id.tvUserName);
            tvVideoTitle = itemView.findViewById(R.id.tvVideoTitle);
            tvSetsInfo = itemView.findViewById(R.id.tvSetsInfo);
            tvOnePlay = itemView.findViewById(R.id.tvOnePlay);
            tvMmarquee = itemView.findViewById(R.id.tvMmarquee);
            tvPass = itemView.findViewById(R.id.tvPass);
            tvNoPass = itemView.findViewById(R.id.tvNoPass);
            tvEdit = itemView.findViewById(R.id.tvEdit);
        }

        /**
         * These four overrides give the base class the cover, comment, container and play-icon
         * views. The container is the root_view child, not itemView itself.
         */
        @Override
        public ImageView getCoverView() {
            return thumb;
        }

        @Override
        public TextView getTvCommentView() {
            return tvComment;
        }

        @Override
        public ViewGroup getContainerView() {
            return mRootView;
        }

        @Override
        public ImageView getPlayIcon() {
            return mPlayIconImageView;
        }
    }


    /**
     * Stays null until setItemBtnClick is called. In that case the shared click listener does
     * nothing.
     */
    private OnItemBtnClick mItemBtnClick;

    public void setItemBtnClick(OnItemBtnClick listener) {
        this.mItemBtnClick = listener;
    }

    /**
     * view is the tapped button. currentIndex is the position from the holder's last bind, and
     * videoEntity is that item's video.
     */
    public interface OnItemBtnClick {
        void onVideoClick(View view, View commentView, int currentIndex, VideoEntity videoEntity);
    }


    /**
     * Receives the holder after the default binding, together with its position and entity, so
     * callers can adjust per-row views such as llPass or tvEdit.
     */
    public interface OnUpdateHolder {
        void onHolderUpdate(MyHolder holder, int postion, VideoEntity videoEntity);
    }


}
