/*
 * Connects the annotated view fields of MyVideoFragment to views in an inflated layout, and clears
 * them again. The constructor finds each of the six ids and casts it to its field's type. unbind
 * nulls the same fields and can run only once per binding.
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

public class MyVideoFragment_ViewBinding implements Unbinder {
  private MyVideoFragment target;

  @UiThread
  public MyVideoFragment_ViewBinding(MyVideoFragment target, View source) {
    this.target = target;

    // The quoted field name appears in the error raised when the id is missing or its view has
    // another type.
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
    MyVideoFragment target = this.target;
    // A second call throws, because the first call already cleared target.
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
