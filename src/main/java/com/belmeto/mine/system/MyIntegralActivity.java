/*
 * Shows a paged list of messages of one type, chosen by the "messageType" intent extra. Type 0 is
 * the 积分变更 variant with an amount column, and any other value is the 系统消息 variant without it.
 * initData wires the RecyclerView and the SmartRefreshLayout listeners and then calls autoRefresh,
 * whose refresh listener runs the first getData. Refresh, load-more and the request callbacks
 * share currentPage, isEnd and list. The adapter displays list, and loadEnd closes whichever pull
 * animation is running once a request settles.
 */
package com.belmeto.mine.system;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belmeto.R;
import com.belmeto.Urls;
import com.belmeto.mine.entity.PraiseEntity;
import com.belmeto.tools.MyToast;
import com.belmeto.tools.SignUtils2;
import com.belmeto.tools.Utils;
import com.belmeto.tools.okgoconfig.MyHttpRequest;
import com.belmeto.tools.okgoconfig.callback.ObserverCallback;
import com.belmeto.tools.okgoconfig.model.LzyResponse;
import com.belmeto.view.RecycleViewDivider;
import com.google.gson.reflect.TypeToken;
import com.lorvavio.hospital.base.BaseAct;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 积分变更
 * */
public class MyIntegralActivity extends BaseAct {

    @BindView(R.id.common_title_txt)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smrRf)
    SmartRefreshLayout smrRf;
    @BindView(R.id.llNone)
    LinearLayout llNone;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    /**
     * Page number sent as pageNum, starting at 1; refresh resets it to 1, load-more raises it
     * before requesting, and onError lowers it again.
     */
    private int currentPage = 1;
    /**
     * Held as a string because it goes straight into the string-valued request map.
     */
    private String pageSize = "20";
    /**
     * Rows for the adapter built from this list; getData clears or appends here and then calls
     * notifyDataSetChanged.
     */
    private List<PraiseEntity>          list            = new ArrayList<>();
    private MyIntegralAdapter integralAdapter;
    /**
     * Set once a page comes back null or empty; while true, load-more sends no request, and
     * refresh clears it.
     */
    private boolean isEnd = false;
    /**
     * 0 selects the points titles and the amount column; any other value selects the
     * system-message variant. The value is also sent as a request parameter.
     */
    private int     messageType     = 0;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_my_integral );
        // A missing extra yields 0, the points variant.
        messageType = getIntent().getIntExtra("messageType", 0);
        ButterKnife.bind( this );
    }

    @Override
    public void initData() {
        initState();

        recyclerView.setLayoutManager( new LinearLayoutManager( this, RecyclerView.VERTICAL, false ) );

        // The divider is 0.5dp converted to pixels and drawn in line_gray.
        recyclerView.addItemDecoration( new RecycleViewDivider( this, LinearLayoutManager.HORIZONTAL, Utils.dip2px( this, 0.5f ),
                getResources().getColor( R.color.line_gray ) ) );
        integralAdapter = new MyIntegralAdapter( R.layout.item_my_integral, this, list );
        recyclerView.setAdapter( this.integralAdapter );
        // MyNoticeActivity launches this screen with 0 or 4, so in practice the else branch is the
        // type-4 system-message case.
        if (messageType == 0){
            tvTitle.setText("积分变更");
            tvEmpty.setText("暂无积分变更");
        }else {
            tvTitle.setText("系统消息");
            tvEmpty.setText("暂无系统消息");
        }

        smrRf.setOnLoadMoreListener( new OnLoadMoreListener() {
            @Override
            public void onLoadMore( RefreshLayout refreshlayout ) {
                // No request is made here, yet loadEnd is still needed, or the load-more footer
                // would keep spinning.
                if ( isEnd ) {
                    MyToast.show( "没有更多数据了" );
                    loadEnd();
                } else {
                    // The page is advanced before the call so getData sends the next page; onError
                    // undoes this.
                    currentPage++;
                    getData();
                }
            }
        } );
        smrRf.setOnRefreshListener( new OnRefreshListener() {
            @Override
            public void onRefresh( RefreshLayout refreshlayout ) {
                // isEnd is cleared here so that a list which ended earlier can page again after a
                // refresh.
                currentPage = 1;
                isEnd = false;
                getData();
            }
        } );
        // Starts the first load by driving the refresh listener above, which requests page 1.
        smrRf.autoRefresh();
    }

    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("messageType", "" + messageType);
        params.put( "pageNum", "" + currentPage );
        params.put( "pageSize", pageSize );

        // The TypeToken lets the callback receive the data field as List<PraiseEntity>; the params
        // map goes through SignUtils2.makeSignStr before being posted.
        MyHttpRequest.getDefault().postRequest(new TypeToken< LzyResponse<List<PraiseEntity>> >() {}.getType(), null, Urls.getMyMessageByType, SignUtils2.makeSignStr( params ), false, new ObserverCallback<List<PraiseEntity>>() {
            @Override
            public void onSuccess(List<PraiseEntity> entities) {
                // Page 1 replaces the existing rows instead of appending to them, so a refresh
                // does not duplicate data.
                if ( currentPage == 1 ) {
                    list.clear();
                }

                if ( entities != null && entities.size() > 0 ) {
                    // Bound views are nulled by the binding's unbind, so a reply arriving after
                    // the screen is torn down returns here without touching views.
                    if (null == smrRf) {
                        return;
                    }
                    list.addAll( entities );
                    integralAdapter.notifyDataSetChanged();
                    smrRf.setVisibility(View.VISIBLE);
                    llNone.setVisibility(View.GONE);
                } else {
                    // Paging ends only on an empty page: with 45 items and pageSize 20, pages 1–3
                    // return 20, 20 and 5, and page 4 returns nothing and sets isEnd.
                    isEnd = true;
                    if (null == smrRf) {
                        return;
                    }
                    // The empty placeholder appears only when nothing has loaded at all; an empty
                    // later page leaves the loaded rows visible.
                    if (list.size() == 0) {
                        smrRf.setVisibility(View.GONE);
                        llNone.setVisibility(View.VISIBLE);
                    }
                }

                loadEnd();
            }

            @Override
            public void onError(String error) {
                // Rolling back lets the next load-more ask for the same page again; page 1 is
                // never lowered below 1.
                if ( currentPage > 1 ) {
                    currentPage--;
                }
                loadEnd();
                MyToast.show( Utils.onErrorTips(error) );
            }
        });
    }

    @OnClick(R.id.llBack)
    public void onClick() {
        finish();
    }

    /**
     * Declared as an inner class so that convert can read the activity's messageType.
     */
    class MyIntegralAdapter extends BaseQuickAdapter<PraiseEntity, BaseViewHolder> {
        private Context context;

        public MyIntegralAdapter(int layoutResId, Context context, List<PraiseEntity> data) {
            super( layoutResId, data );
            this.context = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, PraiseEntity item) {
            TextView tvContent = helper.getView(R.id.tvContent);
            TextView tvTime = helper.getView(R.id.tvTime);
            TextView tvIntegral = helper.getView(R.id.tvIntegral);
            if (messageType == 0){
                tvIntegral.setVisibility(View.VISIBLE);
            }else {
                tvIntegral.setVisibility(View.GONE);
            }

            tvContent.setText( item.getMessageTitle());
            // Every occurrence of 积分 is removed from the content, so "+10积分" would show as "+10".
            tvIntegral.setText(item.getMessageContent().replace("积分", ""));
            tvTime.setText( Utils.getAccurateDate(item.getCreateTime()));
        }
    }

    /**
     * Checking the state finishes only the animation that is actually running; the null check
     * covers callbacks that arrive after unbind.
     */
    private void loadEnd() {
        if ( smrRf != null && smrRf.getState() == RefreshState.Refreshing ) {
            smrRf.finishRefresh(true);
        }
        if ( smrRf != null && smrRf.getState() == RefreshState.Loading ) {
            smrRf.finishLoadMore(true);
        }
    }
}
