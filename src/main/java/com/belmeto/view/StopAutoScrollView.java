package com.belmeto.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * Plain ScrollView except for the empty focus override below; the constructors match the
 * superclass for code and XML inflation.
 */
public class StopAutoScrollView extends ScrollView {

    public StopAutoScrollView(Context context) {
        super(context);
    }

    public StopAutoScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StopAutoScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Ignore child focus requests so the view does not scroll to the focused child.
    @Override
    public void requestChildFocus(View child, View focused) {
    }

}
