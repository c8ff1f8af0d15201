/*
 * Shows a paged list of news items for one employee code, fetched page by page with a signed HTTP
 * request. onCreateView binds the views, runs init, which sets up the list and requests page 1,
 * and then registers with EventBus; onDestroyView unregisters and unbinds. onRefresh, onLoadMore
 * and a "RefreshNews" event each set currentPage and isEnd and then call getData. Its callback
 * replaces or extends the shared list, switches between the list and the empty-state block, and
 * stops any running refresh or load through loadEnd. employeeCode and type are written to the
 * saved-instance Bundle so they survive recreation.
 */
package com.belmeto.mine.personal;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belmeto.R;
import com.belmeto.Urls;
import com.belmeto.home.entity.NewsEntiry;
import com.belmeto.mine.adapter.MyNewsListsAdapter;
import com.belmeto.tools.MyEvent;
import com.belmeto.tools.MyToast;
import com.belmeto.tools.Utils;
import com.belmeto.tools.okgoconfig.MyHttpRequest;
import com.belmeto.tools.okgoconfig.callback.ObserverCallback;
import com.belmeto.tools.okgoconfig.model.LzyResponse;
import com.belmeto.tools.old.SignUtils;
import com.belmeto.view.consecutivescroller.ConsecutiveScrollerLayout;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @说明：我的-我的新闻
 */
public class MyNewsFragment extends Fragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.rvView)
    RecyclerView rv;
    @BindView(R.id.ivNone)
    ImageView ivNone;
    @BindView(R.id.tvNone)
    TextView tvNone;
    @BindView(R.id.tvNone2)
    TextView tvNone2;
    @BindView(R.id.llNone)
    LinearLayout llNone;
    private MyNewsListsAdapter adapter;
    /**
     * Backing list handed to the adapter and changed in place by getData, so notifyDataSetChanged
     * shows the new contents without a new adapter.
     */
    private List<NewsEntiry> list = new ArrayList<>();
    private RelativeLayout.LayoutParams params;
    public Context mContext;
    /**
     * One-based page number sent as pageNum; a failed load-more steps it back by one.
     */
    private int currentPage = 1;
    /**
     * Kept as a String because it goes straight into both the signed and the posted parameter
     * maps.
     */
    private String pageSize = "10";// 每页数目
    @BindView(R.id.srlView)
    ConsecutiveScrollerLayout srlView;
    Unbinder unbinder;
    /**
     * The layout last passed to onRefresh or onLoadMore; loadEnd stops its spinner and does
     * nothing while this is still null.
     */
    private RefreshLayout refreshLayout;
    /**
     * Set once a page comes back empty, after which load-more only shows a toast instead of
     * sending a request.
     */
    private boolean isEnd = false;
    private int type = 1;
    private String employeeCode;

    public MyNewsFragment() {
    }

    /**
     * The system recreates fragments with the no-argument constructor, so these two values are
     * also saved in onSaveInstanceState and read back in onCreate.
     */
    public MyNewsFragment(String employeeCode, int type) {
        this.employeeCode = employeeCode;
        this.type = type;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key check tells a restore apart from first creation; on first creation the values
        // from the constructor are kept.
        if (savedInstanceState != null && savedInstanceState.containsKey("employeeCode")) {
            employeeCode = savedInstanceState.getString("employeeCode");
            type = savedInstanceState.getInt("type");
        }
        mContext = getActivity();

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("employeeCode", employeeCode);
        outState.putInt("type", type);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_video, container, false);
        // Binding has to come before init, which reads every bound view.
        unbinder = ButterKnife.bind(this, view);
        init();
        // Paired with unregister in onDestroyView, so each view lifetime registers once.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    private void init() {
        srlView.setPadding(0, Utils.dip2px(mContext, 12), 0, 0);
        ivNone.setBackgroundResource(R.drawable.kby_wuneirong);
        tvNone.setText("新闻集还是空的");
        tvNone2.setText("快去发布你的第一条新闻吧");

        rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rv.setPadding(Utils.dip2px(mContext, 12), 0, Utils.dip2px(mContext, 12), 0);
        adapter = new MyNewsListsAdapter(R.layout.item_personal_news, mContext, list);
        rv.setAdapter(adapter);
        ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);

        // Restarting at page 1 makes the success handler clear any items kept from an earlier view
        // of the same fragment.
        isEnd = false;
        currentPage = 1;
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        isEnd = false;
        currentPage = 1;
        getData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        if (isEnd) {
            MyToast.show("没有更多数据了");
            loadEnd();
        } else {
            // The page advances before the request and onError undoes it, so a retry asks for the
            // same page: a failed load of page 3 leaves currentPage at 2, and the next load-more
            // asks for 3 again.
            currentPage++;
            getData();

        }

    }


    private void getData() {
        // testMap holds only the three business parameters that are signed, while map also carries
        // the timestamp, nonce and sign that are posted.
        Map<String, String> testMap = new HashMap<>();
        Map<String, String> map = new HashMap<>();
        testMap.put("employeeCode", employeeCode);
        testMap.put("pageNum", "" + currentPage);
        testMap.put("pageSize", pageSize);
        String timestamp = SignUtils.getTimeStamp();
        // A fresh 14-character nonce and timestamp go into each request and into its signature.
        String nonce = SignUtils.getRandomString(14);
        String sign = SignUtils.makeSignStr(testMap, timestamp, nonce, false);
        map.put("employeeCode", employeeCode);
        map.put("pageNum", "" + currentPage);
        map.put("pageSize", pageSize);
        map.put("timestamp", timestamp);
        map.put("nonce", nonce);
        map.put("sign", sign);

        // The anonymous TypeToken keeps the full generic type LzyResponse<List<NewsEntiry>> for
        // Gson, which erasure would otherwise lose; the callback receives the unwrapped list.
        MyHttpRequest.getDefault().postRequest(new TypeToken<LzyResponse<List<NewsEntiry>>>() {
        }.getType(), null, Urls.getMyNews, map, false, new ObserverCallback<List<NewsEntiry>>() {
            @Override
            public void onSuccess(List<NewsEntiry> alists) {
                // A response can arrive after the view is gone; unbind sets rv to null, so only
                // the spinner is stopped.
                if (rv == null) { loadEnd(); return; }
                // Page 1 replaces the list and later pages append to it.
                if (currentPage == 1) {
                    list.clear();
                }
                if (alists != null && alists.size() > 0) {
                    list.addAll(alists);
                    adapter.notifyDataSetChanged();
                    rv.setVisibility(View.VISIBLE);
                    llNone.setVisibility(View.GONE);
                } else {
                    // A null or empty page marks the end, but the empty-state block appears only
                    // if nothing is loaded at all, so an empty page 4 keeps the earlier items on
                    // screen.
                    isEnd = true;
                    if (list.size() == 0) {
                        rv.setVisibility(View.GONE);
                        llNone.setVisibility(View.VISIBLE);
                    }
                }
                loadEnd();
            }

            @Override
            public void onError(String e) {
                // Page 1 is never stepped back below 1, so a failed refresh still retries page 1.
                if (currentPage > 1) currentPage -= 1;
                loadEnd();
                MyToast.show(Utils.onErrorTips(e));
            }
        });
    }

    /**
     * 停止刷新-加载
     */
    private void loadEnd() {
        // Each state is checked so that only the operation actually running is finished, whether
        // it is a load-more or a refresh.
        if (refreshLayout != null && refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore(true);
        }
        if (refreshLayout != null && refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MyEvent event) {
        if (event.getHashMap() != null) {
            event.getHashMap();
        } else {
            // Only a message without a map reloads, and it starts again from page 1 the same way a
            // pull-to-refresh does.
            if ("RefreshNews".equals(event.getMessage())) {
                currentPage = 1;
                isEnd = false;
                getData();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
