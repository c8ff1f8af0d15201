/*
 * Wraps a paging video list in a full-screen frame and passes data, load-state and lifecycle calls
 * on to it. The constructor creates the adapter, hands it to the list and adds the list so it
 * fills the frame. Subclasses choose the list type through the protected constructor. Callers feed
 * pages with refreshVideoList or addMoreData and report load results with loadFailure or
 * completeLoadState. onResume and onPause switch the list's background flag, and onDestroy tears
 * the list down.
 */
package com.belmeto.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.belmeto.video.model.IVideoSourceModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen video feed from XML: a paging video list with a LittleVideoListAdapter.
 */
public class AlivcVideoPlayView extends FrameLayout {
    private final AlivcVideoListFansView videoListView;
    private final LittleVideoListAdapter videoAdapter;

    public AlivcVideoPlayView(Context context, AttributeSet attrs) {
        // When inflated from XML, the view uses an AlivcVideoListView, which is itself a subclass
        // of the follow feed's list type.
        this(context, attrs, new AlivcVideoListView(context));
    }

    protected AlivcVideoPlayView(Context context, AttributeSet attrs, AlivcVideoListFansView listView) {
        super(context, attrs);
        videoListView = listView;
        videoAdapter = new LittleVideoListAdapter(context);
        // The adapter is attached before the list is added, so the list has its adapter from its
        // first layout.
        videoListView.setAdapter(videoAdapter);
        addView(videoListView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public LittleVideoListAdapter getVideoAdapter() {
        return videoAdapter;
    }

    public void setOnRefreshDataListener(AlivcVideoListView.OnRefreshDataListener listener) {
        videoListView.setOnRefreshDataListener(listener);
    }

    public void setOnItemBtnClick(LittleVideoListAdapter.OnItemBtnClick listener) {
        videoAdapter.setItemBtnClick(listener);
    }

    public void refreshVideoList(List<? extends IVideoSourceModel> list, boolean isEnd) {
        // The caller's list may hold any subtype of IVideoSourceModel, so it is copied into a new
        // List<IVideoSourceModel>, which is the type the list view expects.
        videoListView.refreshData(new ArrayList<IVideoSourceModel>(list), isEnd);
    }

    public void refreshVideoList(List<? extends IVideoSourceModel> list, int startIndex, boolean isEnd) {
        videoListView.refreshData(new ArrayList<IVideoSourceModel>(list), startIndex, isEnd);
    }

    public void addMoreData(List<? extends IVideoSourceModel> list, boolean isEnd) {
        videoListView.addMoreData(new ArrayList<IVideoSourceModel>(list), isEnd);
    }

    public void loadFailure() {
        videoListView.loadFailure();
    }

    public void completeLoadState(boolean isEnd) {
        videoListView.completeLoadState(isEnd);
    }

    public void scrollToPosition(int position) {
        videoListView.scrollToPosition(position);
    }

    public void onResume() {
        // Resuming clears the background flag that onPause sets; the list view decides what that
        // flag does to playback.
        videoListView.setOnBackground(false);
    }

    public void onPause() {
        videoListView.setOnBackground(true);
    }

    public void onDestroy() {
        videoListView.onDestroy();
    }
}
