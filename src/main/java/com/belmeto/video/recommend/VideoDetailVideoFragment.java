/*
 * Lists the videos linked to one course page by page, and marks which video is playing and which
 * have been watched. Paging works through currentPage, isEnd and the refresh callbacks. Each
 * request signs courseCode, pageNum and pageSize, and each successful response posts its total
 * under "videoNum" on EventBus. Tapping a row makes it the playing video, redraws the list and
 * posts a VideoEvent with the tapped entry. Incoming MyEvents keyed by videoId copy new counts and
 * like or collect flags into the matching entries.
 */
package com.belmeto.video.recommend;

import android.content.Context;
import android.graphics.Color;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belmeto.R;
import com.belmeto.Urls;
import com.belmeto.tools.GlideUtils;
import com.belmeto.tools.MyEvent;
import com.belmeto.tools.MyToast;
import com.belmeto.tools.NumberToChineseUtil;
import com.belmeto.tools.SignUtils2;
import com.belmeto.tools.Utils;
import com.belmeto.tools.VideoEvent;
import com.belmeto.tools.okgoconfig.MyHttpRequest;
import com.belmeto.tools.okgoconfig.callback.ObserverCallback;
import com.belmeto.video.entity.VideoEntity;
import com.belmeto.view.CircleImageView;
import com.belmeto.view.RecycleViewDivider;
import com.belmeto.view.consecutivescroller.ConsecutiveScrollerLayout;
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
 * 视频详情 视频合集页面
 */
public class VideoDetailVideoFragment extends Fragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.rvView)
    RecyclerView rv;
    @BindView(R.id.ivNone)
    ImageView ivNone;
    @BindView(R.id.tvNone)
    TextView tvNone;
    @BindView(R.id.llNone)
    LinearLayout llNone;
    @BindView(R.id.llBg)
    ConsecutiveScrollerLayout llBg;
    Unbinder unbinder;
    public Context mContext;
    private MyVideoDetailAdapter adapter;
    private List<VideoEntity> list=new ArrayList<>();
    private int                 currentPage=1;
    private int         pageSize=20;
    private boolean isEnd = false;
    private String courseCode;
    private RefreshLayout   refreshLayout;
    /**
     * Id of the video shown as playing. It is set by the constructor, restored from saved state
     * and replaced on each tap.
     */
    private String playVideoId;

    public VideoDetailVideoFragment() {
    }

    public VideoDetailVideoFragment(String courseCode, String playVideoId) {
        this.courseCode=courseCode;
        this.playVideoId=playVideoId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // playVideoId is restored only when courseCode was saved, since onSaveInstanceState writes
        // both together.
        if (savedInstanceState != null && savedInstanceState.containsKey("courseCode")) {
            courseCode = savedInstanceState.getString("courseCode");
            playVideoId = savedInstanceState.getString("playVideoId");
        }
        mContext =getActivity();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("courseCode", courseCode);
        outState.putString("playVideoId", playVideoId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.common_recyclerview_top, container, false);
        // Binding must come before init, which styles llBg and rv at once.
        unbinder= ButterKnife.bind(this, view);
        init();
        // Events are received only between this registration and the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    private void init() {
        llBg.setBackgroundColor(Color.parseColor("#ffffff"));
        rv.setPadding(Utils.dip2px(mContext,12),0, Utils.dip2px(mContext,12),0);
        rv.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        // Rows get 12 dip of side padding and a half-dip line_gray divider between them.
        rv.addItemDecoration(new RecycleViewDivider(mContext,0,Utils.dip2px(mContext, 0.5f),getResources().getColor(R.color.line_gray)));
        // The adapter holds this same list, so changing the list and then notifying the adapter
        // updates the rows.
        adapter = new MyVideoDetailAdapter(R.layout.item_videodetail_video, mContext, list);
        rv.setAdapter(adapter);
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        isEnd = false;
        // Going back to page 1 makes onSuccess clear the list before it adds the new results.
        currentPage = 1;
        getData();


    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        if(isEnd){
            MyToast.show("没有更多数据了");
            loadEnd();
        }else{
            currentPage++;
            getData();
        }
    }

    private void getData() {
        Map<String, String> map=new HashMap<>();
        map.put("courseCode",courseCode);
        map.put("pageNum",""+currentPage);
        map.put("pageSize",""+pageSize);
        // The whole parameter map is signed, and the map SignUtils2 returns is what goes on the
        // request.
        Map<String, String> signedParams = SignUtils2.makeSignStr(map);
        MyHttpRequest.getDefault().getRequestCompat(null, Urls.selectCourseConnectVideo, signedParams, false, new ObserverCallback<String>() {
            @Override
            public void onSuccess(String s) {
                // unbind in onDestroyView sets rv to null, so a response that arrives after the
                // view is gone is ignored.
                if (rv == null) {
                    return;
                }
                JSONObject jsonObject = JSONObject.parseObject(s);
                String code = jsonObject.getString("code");
                // Any code other than "200" only stops the spinner; the list, currentPage and
                // isEnd stay unchanged.
                if("200".equals(code)){
                    loadEnd();
                    String total = jsonObject.getString("total");
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    List<VideoEntity> videoList=new ArrayList<>();
                    for (int i = 0; i <jsonArray.size() ; i++) {
                        videoList.add(JSON.toJavaObject(jsonArray.getJSONObject(i),VideoEntity.class));
                    }
                    // Page 1 replaces the list; later pages append to it.
                    if(currentPage==1){
                        list.clear();
                    }
                    HashMap<String, String> map = new HashMap<>();
                    map.put("videoNum",total);
                    // The raw total string is posted. This fragment's own subscriber ignores it
                    // because the map has no "videoId".
                    EventBus.getDefault().post(new MyEvent(map));
                    if(videoList.size()>0){//有数据
                        // Example with pageSize 20: a page of 20 leaves isEnd false, while a page
                        // of 7 sets it, so the next load-more makes no request.
                        if(videoList.size()<pageSize){//没有更多数据了
                            isEnd=true;
                        }
                        list.addAll(videoList);
                        adapter.notifyDataSetChanged();
                        rv.setVisibility(View.VISIBLE);
                        llNone.setVisibility(View.GONE);
                    }else{//没有数据了
                        // The empty view replaces the list only when nothing has been loaded at
                        // all, so an empty later page keeps the rows already shown.
                        isEnd=true;
                        if(list.size()==0){//没有数据
                            rv.setVisibility(View.GONE);
                            llNone.setVisibility(View.VISIBLE);
                        }
                    }
                    loadEnd();
                }else{
                    loadEnd();
                }

            }

            @Override
            public void onError(String msg) {
                // A failed page is not counted. If page 3 fails, currentPage goes back to 2 and
                // the next load-more asks for page 3 again; page 1 stays 1.
                if (currentPage > 1) {
                    currentPage--;
                }
                loadEnd();
            }
        });
    }
    /**
     * 加载完毕
     */
    private void loadEnd() {
        // Each branch checks the widget's current state, so this finishes only the operation that
        // is running and can be called from every outcome path.
        if(refreshLayout!=null&&refreshLayout.getState()== RefreshState.Refreshing){
            refreshLayout.finishRefresh(true);
        }
        if(refreshLayout!=null&&refreshLayout.getState()== RefreshState.Loading){
            refreshLayout.finishLoadMore(true);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onMoonEvent(MyEvent event) {
        if(event.getMap()!= null){
            Map<String, String> map = event.getMap();
            // Every entry with the event's videoId takes only the fields present in the map;
            // entries with other ids are left alone.
            if(map.containsKey("videoId")){
                for (int i = 0; i <list.size() ; i++) {
                    if(list.get(i).videoId.equals(map.get("videoId"))){
                        if(map.containsKey("videoCollectCounts")){
                            String videoCollectCounts = map.get("videoCollectCounts");
                            list.get(i).videoCollectCounts=videoCollectCounts;
                        }
                        if(map.containsKey("videoLikeCounts")){
                            String videoLikeCounts = map.get("videoLikeCounts");
                            list.get(i).videoLikeCounts=videoLikeCounts;
                        }
                        if(map.containsKey("isCollect")){
                            String isCollect = map.get("isCollect");
                            list.get(i).isCollect=isCollect;
                        }
                        if(map.containsKey("isLike")){
                            String isLike = map.get("isLike");
                            list.get(i).isLike=isLike;
                        }
                        // Only a play-count update marks the entry as watched and redraws its row.
                        // The other fields are stored without a redraw.
                        if(map.containsKey("videoPlayCounts")){
                            String videoPlayCounts = map.get("videoPlayCounts");
                            list.get(i).videoPlayCounts=videoPlayCounts;
                            list.get(i).isPlay="1";
                            adapter.notifyItemChanged(i);
                        }

                    }

                }

            }

        }else{
            event.getMessage();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // No receiver is registered here, so tearing down means only leaving EventBus and clearing
        // the bound views.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * Inner rather than static, so rows read the fragment's mContext and playVideoId, and a tap
     * can change playVideoId.
     */
    class MyVideoDetailAdapter extends BaseQuickAdapter<VideoEntity, BaseViewHolder> {

        private Context context;

        public MyVideoDetailAdapter(int layoutResId, Context context, @Nullable List<VideoEntity> data) {
            super(layoutResId, data);
                this.context=context;
        }

        @Override
        protected void convert(BaseViewHolder helper, final VideoEntity item) {
            ImageView ivVideo=helper.getView(R.id.ivVideo);
            TextView tvStatus=helper.getView(R.id.tvStatus);
            TextView tvVideoTitle=helper.getView(R.id.tvVideoTitle);
            CircleImageView ivAvatar=(CircleImageView)helper.getView(R.id.ivAvatar);
            TextView tvEmployeeName=(TextView)helper.getView(R.id.tvEmployeeName);
            TextView tvPeople=helper.getView(R.id.tvPeople);
            GlideUtils.load(mContext, item.videoCoverPath, ivVideo,R.drawable.default_vedio);
            GlideUtils.loadAvatar(mContext, item.headPhotoThumbUrl, ivAvatar);
            // Sort falls back to 1 when Utils.isNull flags videoSort; otherwise Integer.parseInt
            // reads it and throws NumberFormatException on non-numeric text. With videoSort "3",
            // NumberToChineseUtil.intToChinese(3) is appended to the title in parentheses.
            int sort=1;
            if(!Utils.isNull(item.videoSort)){
                sort=Integer.parseInt(item.videoSort);
            }
            tvVideoTitle.setText(item.videoTitle+"("+ NumberToChineseUtil.intToChinese(sort)+")");
            tvEmployeeName.setText(item.employeeName);
            // The play count goes through Utils.changeCounts before the suffix is added.
            tvPeople.setText(Utils.changeCounts(item.videoPlayCounts)+"人看过");
            // The playing row takes priority over the watched flag, so a video that is both shows
            // only the playing label in the main color.
            if (item.videoId.equals(playVideoId)){
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText("正在播放");
                tvStatus.setBackgroundResource(R.drawable.shape_main_color);
                tvVideoTitle.setTextColor(mContext.getResources().getColor(R.color.main_color));
            }else if("1".equals(item.isPlay)){
                // isPlay equal to "1", which onMoonEvent sets after a play-count update, shows the
                // watched label.
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText("已看过");
                tvStatus.setBackgroundResource(R.drawable.shape_00c993);
                tvVideoTitle.setTextColor(mContext.getResources().getColor(R.color.text_gray3));
            }else {
                // The label is hidden in this case because a recycled view may still show one from
                // an earlier row.
                tvStatus.setVisibility(View.GONE);
                tvVideoTitle.setTextColor(mContext.getResources().getColor(R.color.text_gray3));
            }
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击间隔太快了
                    if (Urls.antiShake.check()){
                        return;
                    }
                    // A full redraw is needed because both the old and the new playing rows change
                    // their label. The VideoEvent hands the tapped entry to EventBus subscribers.
                    playVideoId=item.videoId;
                    adapter.notifyDataSetChanged();
                    EventBus.getDefault().post(new VideoEvent(item));
                }
            });
        }
    }
}
