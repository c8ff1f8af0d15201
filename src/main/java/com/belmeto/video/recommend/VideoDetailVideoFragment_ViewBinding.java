/*
 * Binds the fragment's views: the constructor looks up five views by id inside the given source
 * view and stores each in a field of the target, and unbind later clears those fields and the
 * target reference. Construction must come before unbind, and unbind may run only once.
 */
package com.belmeto.video.recommend;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belmeto.R;
import com.belmeto.view.consecutivescroller.ConsecutiveScrollerLayout;

public class VideoDetailVideoFragment_ViewBinding implements Unbinder {

    private VideoDetailVideoFragment target;

    @UiThread
    public VideoDetailVideoFragment_ViewBinding(VideoDetailVideoFragment target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from source or the view has another type; note
        // that the field rv is read from id rvView.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rvView, "field 'rv'", RecyclerView.class);
        target.ivNone = Utils.findRequiredViewAsType(source, R.id.ivNone, "field 'ivNone'", ImageView.class);
        target.tvNone = Utils.findRequiredViewAsType(source, R.id.tvNone, "field 'tvNone'", TextView.class);
        target.llNone = Utils.findRequiredViewAsType(source, R.id.llNone, "field 'llNone'", LinearLayout.class);
        target.llBg = Utils.findRequiredViewAsType(source, R.id.llBg, "field 'llBg'", ConsecutiveScrollerLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoDetailVideoFragment target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.ivNone = null;
        target.tvNone = null;
        target.llNone = null;
        target.llBg = null;
    }
}
