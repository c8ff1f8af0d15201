/*
 * Binds one interview record per row: name, phone, score over total score, exam name and time;
 * tapping a row opens WebCommonActivity on the answer page for that record. Its data list is the
 * one InterviewSearchRecordsActivity fills before calling notifyDataSetChanged.
 */
package com.belmeto.home.interview;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belmeto.R;
import com.belmeto.Urls;
import com.belmeto.WebCommonActivity;
import com.belmeto.home.entity.InterviewRecordsEntity;
import com.belmeto.tools.ClearMoreZeroUtil;
import com.belmeto.tools.NavigationTools;
import com.belmeto.tools.Utils;
import com.briteto.ktea.ktExtends.ShareUtils;

import java.util.List;

public class MyInterviewRecordsAdapter extends BaseQuickAdapter<InterviewRecordsEntity, BaseViewHolder> {
    /**
     * Used to start the web activity and to read companyCode from ShareUtils when a row is tapped.
     */
    private Context context;

    public MyInterviewRecordsAdapter(int layoutResId, Context context, List<InterviewRecordsEntity> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final InterviewRecordsEntity item) {
        TextView tvName = helper.getView(R.id.tvName);
        TextView tvPhone = helper.getView(R.id.tvPhone);
        TextView tvScore = helper.getView(R.id.tvScore);
        TextView tvScoreAll = helper.getView(R.id.tvScoreAll);
        TextView tvTitle = helper.getView(R.id.tvTitle);
        TextView tvTime = helper.getView(R.id.tvTime);
        tvName.setText(item.getEmployeeName());
        tvPhone.setText("·" + item.getPhone());
        // Score and total both pass through ClearMoreZeroUtil.subZeroAndDot before display, and
        // the total is shown after a "/" with the unit suffix.
        tvScore.setText(ClearMoreZeroUtil.subZeroAndDot(item.getScore()));
        tvScoreAll.setText("/" + ClearMoreZeroUtil.subZeroAndDot(item.getExamTotalScore()) + "分");
        tvTitle.setText(item.getExamName());
        tvTime.setText(item.getCreateTime());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebCommonActivity.class);
                String api = NavigationTools.getAllUrl(context, Urls.indexAnswer);
                String companyCode = new ShareUtils().getString(context, "companyCode", "");
                // Query parameters are joined with "&" only and no "?" is added here, so the base
                // URL from getAllUrl has to carry a query already. companyCode is read at click
                // time, not when the row is bound.
                intent.putExtra("url", api + "&examCode=" + item.getExamCode() + "&companyCode=" + companyCode + "&personCode=" + item.getEmployeeCode() + "&createTime=" + Utils.getAccurateDate2(item.getCreateTime(), 0, 10) + "&recordUid=" + item.getRecordUid() + "&totalNum=" + ClearMoreZeroUtil.subZeroAndDot(item.getExamTotalNum()));
                intent.putExtra("title", item.getExamName());
                intent.putExtra("waterMark", "16");
                context.startActivity(intent);
            }
        });
    }
}
