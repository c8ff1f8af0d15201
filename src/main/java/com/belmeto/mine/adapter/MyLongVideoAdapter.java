/*
 * Shows one course's videos as grid cells with title, duration, play count and cover, and opens
 * the video detail screen when a cell is tapped. The cell size is computed once from the screen
 * width in the constructor and applied on every bind.
 */
package com.belmeto.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belmeto.R;
import com.belmeto.mine.entity.MyViedeoEntity;
import com.belmeto.tools.GlideUtils;
import com.belmeto.tools.Utils;
import com.belmeto.video.entity.VideoEntity;
import com.belmeto.video.recommend.VedioDetailActivity;
import com.belmeto.view.MyRoundLayout;

import java.util.List;

public class MyLongVideoAdapter extends BaseQuickAdapter<MyViedeoEntity.VideoListBean, BaseViewHolder> {
    private Context context;
    private int width;
    private int height;
    private int employeeCodeType;

    public MyLongVideoAdapter(int layoutResId, Context context,
                              @Nullable List<MyViedeoEntity.VideoListBean> data, int employeeCodeType) {
        super(layoutResId, data);
        this.context = context;
        this.employeeCodeType = employeeCodeType;
        // Two cells share the screen width minus 42dp; on a 1080px screen where 42dp is 126px,
        // width = (1080 - 126) / 2 = 477 and height = 477 * 110 / 183 = 286 after integer
        // division, multiplying first to keep precision.
        width = (Utils.getScreenWidthPixel(context) - Utils.dip2px(context, 42))/2;
        height = width * 110/183;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyViedeoEntity.VideoListBean item) {
        MyRoundLayout rlItem = helper.getView(R.id.item_rl);
        // The cast requires item_rl to sit inside a LinearLayout; only the height is forced, so
        // covers of any image size get the same cell height.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rlItem.getLayoutParams();
        params.height = height;
        rlItem.setLayoutParams(params);

        TextView tvTitle = helper.getView(R.id.tvTiltle);
        TextView tvNumber = helper.getView(R.id.tvNumber);
        TextView tvDuration = helper.getView(R.id.tvDuration);
        ImageView ivBg = helper.getView(R.id.ivBg);

        tvTitle.setText(item.getVideoTitle());
        tvDuration.setText(Utils.changeTime(item.getVideoSeconds()));
        tvNumber.setText(Utils.changeCounts(item.getVideoPlayCounts()) + "次播放");
        GlideUtils.load(context, item.getVideoCoverPath(), ivBg, R.drawable.default_vedio);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list bean is converted to the VideoEntity the detail screen receives as its
                // "video" extra; if the conversion yields null the tap does nothing.
                VideoEntity entity = Utils.modelA2B(item);
                if (entity == null) {
                    return;
                }
                Intent intent = new Intent(context, VedioDetailActivity.class);
                intent.putExtra("video", entity);
                context.startActivity(intent);
            }
        });

    }
}
