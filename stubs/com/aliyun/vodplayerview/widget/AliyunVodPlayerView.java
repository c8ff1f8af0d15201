// Stands in for the Aliyun vod-player-view's AliyunVodPlayerView. A plain stand-in: an empty
// view that plays nothing; the app only binds it from its layout.
package com.aliyun.vodplayerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AliyunVodPlayerView extends FrameLayout {

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
