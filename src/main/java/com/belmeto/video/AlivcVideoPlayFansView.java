package com.belmeto.video;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The follow feed's full-screen view, playing through AlivcVideoListFansView.
 */
public class AlivcVideoPlayFansView extends AlivcVideoPlayView {

    public AlivcVideoPlayFansView(Context context, AttributeSet attrs) {
        super(context, attrs, new AlivcVideoListFansView(context));
    }
}
