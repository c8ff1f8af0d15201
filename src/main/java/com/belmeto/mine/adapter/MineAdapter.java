/*
 * Binds each navigation entry of the personal page to a row showing its title and logo, and turns
 * a tap on that row into the matching screen launch. The screen is chosen by comparing the row's
 * displayed title text with a fixed set of titles, so the title a MineNavigationEntity carries
 * acts as its routing key. The employee code is read once from shared storage when the adapter is
 * built and is passed to the screens that show one employee's own content.
 */
package com.belmeto.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belmeto.R;
import com.belmeto.Urls;
import com.belmeto.home.StudyPlanActivity;
import com.belmeto.home.document.MyDocumentActivity;
import com.belmeto.home.publish.PublishLogsActivity;
import com.belmeto.home.publish.PublishNewsActivity;
import com.belmeto.home.workbench.WorksActivity;
import com.belmeto.mine.entity.MineNavigationEntity;
import com.belmeto.mine.personal.MyLogActivity;
import com.belmeto.mine.personal.MyLongVedioActivity;
import com.belmeto.mine.personal.MyLongVediosActivity;
import com.belmeto.mine.personal.MyNewsActivity;
import com.belmeto.mine.personal.MyVedioActivity;
import com.belmeto.mine.personal.MyVediosActivity;
import com.belmeto.tiku.MyErrorSubjectActivity;
import com.briteto.ktea.ktExtends.ShareUtils;

import java.util.List;

public class MineAdapter extends BaseQuickAdapter<MineNavigationEntity, BaseViewHolder> {

    private int height;
    private int width;
    private Context mContext;
    /**
     * Cached for the adapter's lifetime: a code saved after construction is not seen until a new
     * adapter is created, and when nothing is stored the value is the empty string.
     */
    private String employeeCode;

    public MineAdapter(int layoutResId, Context context, @Nullable List<MineNavigationEntity> data) {
        super(layoutResId, data);
        this.mContext = context;

        // The stored key is lowercase "employeecode", while the extra sent to the opened screens
        // is named "employeeCode"; both spellings must stay as they are.
        ShareUtils shareUtils = new ShareUtils();
        employeeCode = shareUtils.getString(mContext, "employeecode", "");
    }

    @Override
    protected void convert(BaseViewHolder helper, final MineNavigationEntity item) {
        // Declared final so the click listener below can read it; the listener routes on the text
        // shown in this view, which matches the item because it is set from item.getTitle() just
        // below.
        final TextView tvTitle = helper.getView(R.id.tvTiltle);
        ImageView ivLogo = helper.getView(R.id.ivLogo);
        tvTitle.setText(item.getTitle());
        // Glide ties the request to the ImageView, so when a recycled row is rebound the new logo
        // load replaces the one started for the earlier item.
        Glide.with(mContext).load(item.getLogo()).into(ivLogo);
        // A new listener replaces the previous one on every bind, so a recycled row always routes
        // by the title of the item it currently shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When Urls.antiShake.check() returns true the tap is dropped and no screen is
                // opened.
                if (Urls.antiShake.check())
                    return;

                // Titles are compared with exact equals, so "视频" does not match "小视频", and a title
                // that matches no branch, including one with extra spaces, makes the tap do
                // nothing.
                if (tvTitle.getText().toString().equals("小视频")) {
                    Intent intent = new Intent(mContext, MyVedioActivity.class);
                    intent.putExtra("employeeCode", employeeCode);
                    mContext.startActivity(intent);

                } else if (tvTitle.getText().toString().equals("视频")) {
                    Intent intent = new Intent(mContext, MyLongVedioActivity.class);
                    intent.putExtra("employeeCode", employeeCode);
                    mContext.startActivity(intent);

                } else if (tvTitle.getText().toString().equals("日志")) {
                    Intent intent = new Intent(mContext, MyLogActivity.class);
                    intent.putExtra("employeeCode", employeeCode);
                    mContext.startActivity(intent);

                } else if (tvTitle.getText().toString().equals("资料")) {
                    Intent intent = new Intent(mContext, MyDocumentActivity.class);
                    mContext.startActivity(intent);
                } else if (tvTitle.getText().toString().equals("集合")) {
                    Intent intent = new Intent(mContext, MyVediosActivity.class);
                    intent.putExtra("employeeCode", employeeCode);
                    mContext.startActivity(intent);

                } else if (tvTitle.getText().toString().equals("课程")) {
                    Intent intent = new Intent(mContext, MyLongVediosActivity.class);
                    intent.putExtra("employeeCode", employeeCode);
                    mContext.startActivity(intent);

                } else if (tvTitle.getText().toString().equals("新闻")) {
                    Intent intent = new Intent(mContext, MyNewsActivity.class);
                    intent.putExtra("employeeCode", employeeCode);
                    mContext.startActivity(intent);
                } else if (tvTitle.getText().toString().equals("学习计划")) {
                    Intent intent = new Intent(mContext, StudyPlanActivity.class);
                    mContext.startActivity(intent);
                } else if (tvTitle.getText().toString().equals("错题本")) {
                    Intent intent = new Intent(mContext, MyErrorSubjectActivity.class);
                    mContext.startActivity(intent);
                } else if (tvTitle.getText().toString().equals("审核")) {
                    Intent intent = new Intent(mContext, WorksActivity.class);
                    mContext.startActivity(intent);
                } else if (tvTitle.getText().toString().equals("写日志")) {
                    // The three writing titles open the same PublishLogsActivity and differ only
                    // in the int "type" extra: "写日志" sends 3, "写周报" sends 1 and "写月报" sends 2.
                    Intent intent = new Intent(mContext, PublishLogsActivity.class);
                    intent.putExtra("type", 3);
                    mContext.startActivity(intent);
                } else if (tvTitle.getText().toString().equals("写周报")) {
                    Intent intent = new Intent(mContext, PublishLogsActivity.class);
                    intent.putExtra("type", 1);
                    mContext.startActivity(intent);
                } else if (tvTitle.getText().toString().equals("写月报")) {
                    Intent intent = new Intent(mContext, PublishLogsActivity.class);
                    intent.putExtra("type", 2);
                    mContext.startActivity(intent);
                } else if (tvTitle.getText().toString().equals("发新闻")) {
                    Intent intent = new Intent(mContext, PublishNewsActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });
    }
}
