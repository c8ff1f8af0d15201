/*
 * Links the fragment's five annotated view fields to views found by id in the inflated layout, and
 * sets them back to null when unbound.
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

public class VideoDetailDirectoryFragment_ViewBinding implements Unbinder {
  private VideoDetailDirectoryFragment target;

  @UiThread
  public VideoDetailDirectoryFragment_ViewBinding(VideoDetailDirectoryFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and names
    // the field in the message.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rvView, "field 'rv'", RecyclerView.class);
    target.ivNone = Utils.findRequiredViewAsType(source, R.id.ivNone, "field 'ivNone'", ImageView.class);
    target.tvNone = Utils.findRequiredViewAsType(source, R.id.tvNone, "field 'tvNone'", TextView.class);
    target.llNone = Utils.findRequiredViewAsType(source, R.id.llNone, "field 'llNone'", LinearLayout.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.llBg, "field 'llBg'", ConsecutiveScrollerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailDirectoryFragment target = this.target;
    // A second unbind throws. Afterwards rv is null, which the fragment's request callback checks
    // before it touches any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.ivNone = null;
    target.tvNone = null;
    target.llNone = null;
    target.llBg = null;
  }
}
