/*
 * Binds home navigation entries, each with a name and image, and routes a tap to the screen that
 * matches the entry's code. Only the entry with code "01" shows a count badge: convert records its
 * position in index while binding, and setChoice stores the count in num and refreshes only that
 * row. A tap on a code outside 01 to 08 does nothing.
 */
package com.belmeto.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belmeto.R;
import com.belmeto.Urls;
import com.belmeto.WebCommonActivity;
import com.belmeto.home.NoticeListActivity;
import com.belmeto.home.StudyPlanActivity;
import com.belmeto.home.document.DocumentBaseActivity;
import com.belmeto.home.entity.NavigationEntity;
import com.belmeto.home.interview.InterviewActivity;
import com.belmeto.home.logContacts.ContactsDepartmentActivity;
import com.belmeto.home.logContacts.LookLogActivity;
import com.belmeto.home.myTest.MyTestsActivity;
import com.belmeto.tools.GlideUtils;
import com.belmeto.tools.NavigationTools;
import com.belmeto.view.NumImageView;

import java.util.ArrayList;

public class NavigationAdapter extends BaseQuickAdapter<NavigationEntity, BaseViewHolder> {
    private Context mContext;

    public NavigationAdapter(int layoutResId, Context mContext, ArrayList<NavigationEntity> data) {
        super(layoutResId, data);
        this.mContext = mContext;
    }
    /**
     * Position of the "01" row, known only after that row has been bound; until then it is 0, so
     * setChoice refreshes the first row.
     */
    private int index=0;
    @Override
    protected void convert(BaseViewHolder helper, final NavigationEntity entity) {
        NumImageView NiNavigation=helper.getView(R.id.numImgaeView);
        TextView tvNavigation=helper.getView(R.id.tvNavigation);
        tvNavigation.setText(entity.getNavigationName());
        GlideUtils.load(mContext,entity.getNavigationImg(),NiNavigation, R.drawable.default_news);
        // Other rows are set to 0 on every bind so a recycled view does not keep the count from
        // the "01" row.
        if(!"01".equals(entity.getNavigationCode())){
            NiNavigation.setNum(0);
        }else{
            index=helper.getLayoutPosition();
            NiNavigation.setNum(num);
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Each code from 01 to 08 opens one screen; codes are compared as strings, so "1"
               // does not match "01".
               if("01".equals(entity.getNavigationCode())){
                   Intent intent=new Intent(mContext, NoticeListActivity.class);
                   mContext.startActivity(intent);
               }else if("02".equals(entity.getNavigationCode())){
                   Intent intent=new Intent(mContext, LookLogActivity.class);
                   mContext.startActivity(intent);
               }else if("03".equals(entity.getNavigationCode())){
                   Intent intent=new Intent(mContext, DocumentBaseActivity.class);
                   mContext.startActivity(intent);
               }else if("04".equals(entity.getNavigationCode())){
                   Intent intent=new Intent(mContext, StudyPlanActivity.class);
                   mContext.startActivity(intent);

               }else if("05".equals(entity.getNavigationCode())){
                   Intent intent=new Intent(mContext, MyTestsActivity.class);
                   mContext.startActivity(intent);
               }else if("06".equals(entity.getNavigationCode())){
                   Intent intent=new Intent(mContext, InterviewActivity.class);
                   mContext.startActivity(intent);
               }else if("07".equals(entity.getNavigationCode())){
                   Intent intent=new Intent(mContext, ContactsDepartmentActivity.class);
                   mContext.startActivity(intent);
               }else if("08".equals(entity.getNavigationCode())){
                   Intent intent=new Intent(mContext, WebCommonActivity.class);
                   // The full URL comes from NavigationTools.getAllUrl2; when it is null no screen
                   // is started and the tap has no effect.
                   String url = NavigationTools.getAllUrl2(mContext, Urls.getCapacityAnalysisCapacity);
                   if (null != url) {
                       intent.putExtra("url", url);
                       intent.putExtra("isPersonalAbility",true);
                       intent.putExtra("title", "个人能力分析");
                       mContext.startActivity(intent);
                   }
               }
            }
        });

    }
    /**
     * Badge count for the "01" row, kept between binds so rebinding that row shows the latest
     * value.
     */
    private int num=0;
    public void setChoice(int num) {
        this.num = num;
        // Only the row at index is refreshed instead of the whole list, since only that row shows
        // the count.
        notifyItemChanged(index);
    }
}
