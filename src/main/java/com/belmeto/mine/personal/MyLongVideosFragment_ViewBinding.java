/*
 * Connects MyLongVideosFragment's view fields to the views of its inflated layout and later clears
 * them. The constructor looks up each id under source and assigns the result to the matching
 * field. unbind nulls those same fields, and the fragment triggers it from onDestroyView.
 */
package com.belmeto.mine.personal;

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

public class MyLongVideosFragment_ViewBinding implements Unbinder {
  private MyLongVideosFragment target;

  @UiThread
  public MyLongVideosFragment_ViewBinding(MyLongVideosFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // the message.
    target.srlView = Utils.findRequiredViewAsType(source, R.id.srlView, "field 'srlView'", ConsecutiveScrollerLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rvView, "field 'rv'", RecyclerView.class);
    target.llNone = Utils.findRequiredViewAsType(source, R.id.llNone, "field 'llNone'", LinearLayout.class);
    target.ivNone = Utils.findRequiredViewAsType(source, R.id.ivNone, "field 'ivNone'", ImageView.class);
    target.tvNone = Utils.findRequiredViewAsType(source, R.id.tvNone, "field 'tvNone'", TextView.class);
    target.tvNone2 = Utils.findRequiredViewAsType(source, R.id.tvNone2, "field 'tvNone2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLongVideosFragment target = this.target;
    // target is cleared on the first call, so a second unbind fails at this point instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlView = null;
    target.rv = null;
    target.llNone = null;
    target.ivNone = null;
    target.tvNone = null;
    target.tvNone2 = null;
  }
}
