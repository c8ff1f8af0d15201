/*
 * Connects MyPraiseActivity's annotated fields and its click handler to the layout's views, and
 * undoes that on unbind.
 */
package com.belmeto.mine.system;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyPraiseActivity_ViewBinding implements Unbinder {
  private MyPraiseActivity target;

  /**
   * Kept so unbind can detach the tvCancel listener; view7f0905e8 does the same for tvChange.
   */
  private View view7f09016b;

  private View view7f0905e8;

  public MyPraiseActivity_ViewBinding(MyPraiseActivity target) {
    // Looks views up from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public MyPraiseActivity_ViewBinding(final MyPraiseActivity target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field when the view is missing or has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smrRf = Utils.findRequiredViewAsType(source, R.id.smrRf, "field 'smrRf'", SmartRefreshLayout.class);
    target.rvReommend = Utils.findRequiredViewAsType(source, R.id.rvReommend, "field 'rvReommend'", RecyclerView.class);
    target.llReommend = Utils.findRequiredViewAsType(source, R.id.llReommend, "field 'llReommend'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onClick'");
    view7f09016b = view;
    // Debounced, so repeat clicks in quick succession are dropped and finish or a rotation does
    // not run twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChange, "method 'onClick'");
    view7f0905e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyPraiseActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.smrRf = null;
    target.rvReommend = null;
    target.llReommend = null;

    view7f09016b.setOnClickListener(null);
    view7f09016b = null;
    view7f0905e8.setOnClickListener(null);
    view7f0905e8 = null;
  }
}
