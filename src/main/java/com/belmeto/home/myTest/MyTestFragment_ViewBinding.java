/*
 * Binds MyTestFragment's refresh layout, RecyclerView and empty-state layout from the inflated
 * view, and nulls those fields again on unbind.
 */
package com.belmeto.home.myTest;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belmeto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyTestFragment_ViewBinding implements Unbinder {
  private MyTestFragment target;

  @UiThread
  public MyTestFragment_ViewBinding(MyTestFragment target, View source) {
    this.target = target;

    target.srlView = Utils.findRequiredViewAsType(source, R.id.srlView, "field 'srlView'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rvView, "field 'rv'", RecyclerView.class);
    target.llNone = Utils.findRequiredViewAsType(source, R.id.llNone, "field 'llNone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTestFragment target = this.target;
    // A second unbind throws, so MyTestFragment must call its Unbinder once per created view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlView = null;
    target.rv = null;
    target.llNone = null;
  }
}
