/*
 * Looks up the fragment's scroll container, list and empty-state views in the inflated view and
 * assigns them to its fields; unbind nulls them again. Each lookup throws if the view is missing
 * or has another type. There is no click wiring and no one-argument constructor, so binding always
 * needs the source view.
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

public class MyVediosFragment_ViewBinding implements Unbinder {
  private MyVediosFragment target;

  @UiThread
  public MyVediosFragment_ViewBinding(MyVediosFragment target, View source) {
    this.target = target;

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
    MyVediosFragment target = this.target;
    // A repeated unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, which the rv check in the fragment's
    // onSuccess relies on to drop late replies.
    target.srlView = null;
    target.rv = null;
    target.llNone = null;
    target.ivNone = null;
    target.tvNone = null;
    target.tvNone2 = null;
  }
}
