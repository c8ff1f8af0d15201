package com.belmeto.video;

import android.content.Context;

/**
 * Video list of the rank and one-off feeds: the same paging list as the follow feed's.
 */
public class AlivcVideoListView extends AlivcVideoListFansView {

    public AlivcVideoListView(Context context) {
        super(context);
    }

    public interface OnRefreshDataListener extends AlivcVideoListFansView.OnRefreshDataListener {
    }
}
