/*
 * Binds WorkFragment's views from a given root view, routes three click targets into its onClick,
 * and undoes both in unbind. The constructor fills the fragment's eleven view fields. It keeps its
 * own reference to each of the three clicked views, since none of them is assigned to a fragment
 * field here. unbind may run only once per binding: it clears the fragment's fields and detaches
 * the listeners so the views no longer reach the fragment.
 */
package com.belmeto.home.workbench;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class WorkFragment_ViewBinding implements Unbinder {
  private WorkFragment target;

  private View view7f090386;

  private View view7f0905e2;

  private View view7f0905e4;

  /**
   * There is no single-argument form here, so the caller must pass the inflated root. Each lookup
   * below throws IllegalStateException, naming the quoted field or method, if the id is absent or
   * the view is of the wrong type.
   */
  @UiThread
  public WorkFragment_ViewBinding(final WorkFragment target, View source) {
    this.target = target;

    View view;
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rvView, "field 'rvView'", SwipeMenuRecyclerView.class);
    target.srlView = Utils.findRequiredViewAsType(source, R.id.srlView, "field 'srlView'", SmartRefreshLayout.class);
    target.ivNone = Utils.findRequiredViewAsType(source, R.id.ivNone, "field 'ivNone'", ImageView.class);
    target.tvNone = Utils.findRequiredViewAsType(source, R.id.tvNone, "field 'tvNone'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tvAll, "field 'tvAll'", TextView.class);
    target.tvNone2 = Utils.findRequiredViewAsType(source, R.id.tvNone2, "field 'tvNone2'", TextView.class);
    target.llNone = Utils.findRequiredViewAsType(source, R.id.llNone, "field 'llNone'", LinearLayout.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.llBg, "field 'llBg'", LinearLayout.class);
    target.tvBottomNum = Utils.findRequiredViewAsType(source, R.id.tvBottomNum, "field 'tvBottomNum'", TextView.class);
    target.ivAllStatus = Utils.findRequiredViewAsType(source, R.id.ivAllStatus, "field 'ivAllStatus'", ImageView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llStatus, "method 'onClick'");
    view7f090386 = view;
    // All three listeners forward the clicked view to the same target.onClick, so the fragment
    // must tell them apart by id. The debouncing base drops a repeat click that arrives before its
    // re-enable has been posted to the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBottomNoPass, "method 'onClick'");
    view7f0905e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBottomPass, "method 'onClick'");
    view7f0905e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkFragment target = this.target;
    // A second unbind fails fast here instead of calling setOnClickListener on listener fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means the guard above trips on any later call, even if a
    // step below throws.
    this.target = null;

    target.rvView = null;
    target.srlView = null;
    target.ivNone = null;
    target.tvNone = null;
    target.tvAll = null;
    target.tvNone2 = null;
    target.llNone = null;
    target.llBg = null;
    target.tvBottomNum = null;
    target.ivAllStatus = null;
    target.llBottom = null;

    // Removing the listener drops the anonymous class's captured reference to the fragment, which
    // would otherwise outlive unbind through the view.
    view7f090386.setOnClickListener(null);
    view7f090386 = null;
    view7f0905e2.setOnClickListener(null);
    view7f0905e2 = null;
    view7f0905e4.setOnClickListener(null);
    view7f0905e4 = null;
  }
}
