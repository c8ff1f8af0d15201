/*
 * Binds CompanyFragment's five view fields to views looked up by id in the inflated layout, and
 * sets them back to null on unbind.
 */
package com.belmeto.home.document;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belmeto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompanyFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after the first unbind and serves as the marker that bindings are cleared.
   */
  private CompanyFragment target;

  @UiThread
  public CompanyFragment_ViewBinding(CompanyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class, so a layout change surfaces here.
    target.srlView = Utils.findRequiredViewAsType(source, R.id.srlView, "field 'srlView'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rvView, "field 'rv'", RecyclerView.class);
    target.llNone = Utils.findRequiredViewAsType(source, R.id.llNone, "field 'llNone'", LinearLayout.class);
    target.llSort = Utils.findRequiredViewAsType(source, R.id.llSort, "field 'llSort'", LinearLayout.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tvSort, "field 'tvSort'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyFragment target = this.target;
    // A second unbind call fails at this point instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlView = null;
    target.rv = null;
    target.llNone = null;
    target.llSort = null;
    target.tvSort = null;
  }
}
