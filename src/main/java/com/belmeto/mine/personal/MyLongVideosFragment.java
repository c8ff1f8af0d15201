/*
 * Shows one employee's long videos in a two-column grid, loaded from the server one page at a
 * time, with an empty-state panel when nothing comes back. init builds the grid and adapter over
 * the shared list and requests page 1. onRefresh and onLoadMore reset or advance currentPage and
 * then call getData, whose callback fills the list, sets isEnd and calls loadEnd to stop the
 * spinner. The refresh layout is only known after one of those two listener methods has run, so
 * loadEnd does nothing during the first load. employeeCode and type survive re-creation through
 * the saved-state bundle.
 */
package com.belmeto.mine.personal;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belmeto.R;
import com.belmeto.Urls;
import com.belmeto.mine.adapter.MyLongVideoAdapter;
import com.belmeto.mine.entity.MyViedeoEntity;
import com.belmeto.tools.MyToast;
import com.belmeto.tools.SignUtils2;
import com.belmeto.tools.Utils;
import com.belmeto.tools.okgoconfig.MyHttpRequest;
import com.belmeto.tools.okgoconfig.callback.ObserverCallback;
import com.belmeto.tools.okgoconfig.model.LzyResponse;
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

/**
 * 长视频
 */
public class MyLongVideosFragment extends Fragment implements OnRefreshListener, OnLoadMoreListener {
    /**
     * The hosting activity, taken in onCreate. init uses it for dp conversion and for the adapter,
     * which works because onCreateView always runs after onCreate.
     */
    public Context mContext;
    @BindView(R.id.srlView)
    ConsecutiveScrollerLayout srlView;
    @BindView(R.id.rvView)
    RecyclerView rv;
    @BindView(R.id.llNone)
    LinearLayout llNone;
    @BindView(R.id.ivNone)
    ImageView ivNone;
    @BindView(R.id.tvNone)TextView tvNone;
    @BindView(R.id.tvNone2)TextView tvNone2;

    Unbinder unbinder;

    private MyLongVideoAdapter adapter;
    private ViewGroup.LayoutParams params;
    /**
     * Shared by reference with the adapter: getData changes it in place and then notifies the
     * adapter, so it must never be swapped for a new list.
     */
    private List<MyViedeoEntity.VideoListBean> list=new ArrayList<>();
    /**
     * 1-based page number, sent as pageNum; refresh and init put it back to 1.
     */
    private int currentPage=1;
    private String pageSize="20";
    /**
     * Set once a page comes back empty; after that onLoadMore shows a toast instead of sending a
     * request, until a refresh clears it.
     */
    private boolean isEnd=false;
    /**
     * Passed unchanged to the adapter. A fragment the system rebuilds through the empty
     * constructor gets it and employeeCode back from the saved state in onCreate.
     */
    private int type=1;
    /**
     * Remembered from the last onRefresh or onLoadMore call and null before either runs, so
     * loadEnd cannot stop anything during the first load started by init.
     */
    private RefreshLayout refreshLayout;
    private  String employeeCode;
    public MyLongVideosFragment() {
    }
    /**
     * employeeCode picks whose videos are requested; in becomes type for the adapter.
     */
    public MyLongVideosFragment(String employeeCode,int in) {
        this.employeeCode=employeeCode;
        type=in;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a bundle written by onSaveInstanceState holds this key, so on first creation the
        // values from the constructor are kept.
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
        // Binding must come before init, because init touches the bound views; unbinder is kept
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    private void init() {
        srlView.setPadding(0, Utils.dip2px(mContext,6f),0,0);
        ivNone.setBackgroundResource(R.drawable.kby_wuneirong);
        tvNone.setText("视频还是空的");
        tvNone2.setText("快去上传视频吧");
        GridLayoutManager manager=new GridLayoutManager(mContext, 2);
        rv.setLayoutManager(manager);
        rv.setPadding(Utils.dip2px(mContext,3f),0,Utils.dip2px(mContext,3f),0);
        adapter = new MyLongVideoAdapter(R.layout.item_my_long_video, mContext, list,type);
        rv.setAdapter(adapter);
        // Turning off change animations keeps the cells from cross-fading each time
        // notifyDataSetChanged runs after a page arrives.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) rv.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        // A fragment keeps its fields when only its view is rebuilt, so paging restarts here and
        // page 1's result replaces the old list instead of being appended to it.
        isEnd=false;
        currentPage=1;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        this.refreshLayout=refreshLayout;
        isEnd=false;
        currentPage=1;
        getData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        this.refreshLayout=refreshLayout;
        // No request is sent, but the load-more spinner still has to be stopped.
        if (isEnd){
            MyToast.show("没有更多数据了");
            loadEnd();
        }else {
            // For example, after pages 1 and 2 have loaded this asks for page 3; onError steps
            // back to 2 if that request fails.
            currentPage += 1;
            getData();
        }
    }

    private void getData() {
        // pageSize is sent as the literal "20", and every value goes in as a string.
        Map map = new HashMap();
        map.put("employeeCode", employeeCode);
        map.put("pageNum", currentPage + "");
        map.put("pageSize", "20");
        // GET request whose body is parsed as LzyResponse wrapping a list of VideoListBean;
        // onSuccess receives that list.
        MyHttpRequest.getDefault().getRequest(
                new TypeToken<LzyResponse<List<MyViedeoEntity.VideoListBean>>>() {
                }.getType(), null,
                Urls.getMyLongVideos, SignUtils2.makeSignStr(map), false, new ObserverCallback<List<MyViedeoEntity.VideoListBean>>() {
                    @Override
                    public void onSuccess(List<MyViedeoEntity.VideoListBean> result) {
                        // rv becomes null once onDestroyView has unbound the views, so a late
                        // response only stops the spinner and touches no views.
                        if (rv==null) { loadEnd(); return; }

                        // Page 1 replaces the contents, whether it came from init or from a
                        // refresh.
                        if (currentPage==1)  list.clear();
                        if (result!=null && result.size()>0){
                            list.addAll(result);
                            adapter.notifyDataSetChanged();
                            rv.setVisibility(View.VISIBLE);
                            llNone.setVisibility(View.GONE);
                        }else{
                            // A null or empty page marks the end. The grid is replaced by the
                            // empty panel only when nothing at all is loaded, so earlier pages
                            // stay on screen.
                            isEnd=true;
                            if (list.size()==0){
                                rv.setVisibility(View.GONE);
                                llNone.setVisibility(View.VISIBLE);
                            }
                        }
                        loadEnd();
                    }

                    @Override
                    public void onError(String message) {
                        // Undoes the increment from onLoadMore so the next load-more asks for the
                        // same page again, e.g. a failed page 3 leaves currentPage at 2.
                        if (currentPage>1) currentPage -= 1;
                        loadEnd();
                        MyToast.show(Utils.onErrorTips(message));
                    }
                });
    }
    /**
     * Ends whichever animation the layout is showing, load-more or refresh. It does nothing while
     * refreshLayout is still null.
     */
    private void loadEnd(){
        if (refreshLayout!=null&&refreshLayout.getState()== RefreshState.Loading)
            refreshLayout.finishLoadMore(true);
        if (refreshLayout!=null&&refreshLayout.getState()==RefreshState.Refreshing)
            refreshLayout.finishRefresh(true);

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the view fields here is what the rv null check in onSuccess relies on.
        unbinder.unbind();
    }
}
