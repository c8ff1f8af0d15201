/*
 * Connects an InterviewRecordsActivity to its layout: the constructor finds the two filter labels,
 * both lists, the empty-state panel, the post panel and the refresh layout and stores them in the
 * activity's fields. It then routes taps on back, search, the month picker and the post filter to
 * the activity's onClick. None of these four clickable views has a field on the activity, so each
 * is held here only so unbind can remove its listener; unbind also clears the seven view fields
 * and refuses to run twice.
 */
package com.belmeto.home.interview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InterviewRecordsActivity_ViewBinding implements Unbinder {
  private InterviewRecordsActivity target;

  private View view7f090275;

  private View view7f09051a;

  private View view7f09038e;

  private View view7f09032c;

  @UiThread
  public InterviewRecordsActivity_ViewBinding(InterviewRecordsActivity target) {
    // Searching from the decor view works only after setContentView has run, and the activity
    // binds right after that call in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InterviewRecordsActivity_ViewBinding(final InterviewRecordsActivity target, View source) {
    this.target = target;

    // Reused for each click target in turn; each value is copied into its own field before the
    // next lookup overwrites it.
    View view;
    target.tvAllChoice = Utils.findRequiredViewAsType(source, R.id.tvAllChoice, "field 'tvAllChoice'", TextView.class);
    target.tvTimeChoice = Utils.findRequiredViewAsType(source, R.id.tvTimeChoice, "field 'tvTimeChoice'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llNone = Utils.findRequiredViewAsType(source, R.id.llNone, "field 'llNone'", LinearLayout.class);
    target.rcvType = Utils.findRequiredViewAsType(source, R.id.rcvType, "field 'rcvType'", RecyclerView.class);
    target.rlType = Utils.findRequiredViewAsType(source, R.id.rlType, "field 'rlType'", RelativeLayout.class);
    target.smrRf = Utils.findRequiredViewAsType(source, R.id.smrRf, "field 'smrRf'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    view7f090275 = view;
    // Each debounced listener passes the tapped view on, and onClick picks the action from its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_icon, "method 'onClick'");
    view7f09051a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llTimeChoice, "method 'onClick'");
    view7f09038e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAllChoice, "method 'onClick'");
    view7f09032c = view;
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
    InterviewRecordsActivity target = this.target;
    // Throwing here makes a second unbind fail at once instead of calling into listener fields
    // that are already null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAllChoice = null;
    target.tvTimeChoice = null;
    target.recyclerView = null;
    target.llNone = null;
    target.rcvType = null;
    target.rlType = null;
    target.smrRf = null;

    // Removing the listeners means the views stop holding the anonymous listeners, which refer to
    // the activity.
    view7f090275.setOnClickListener(null);
    view7f090275 = null;
    view7f09051a.setOnClickListener(null);
    view7f09051a = null;
    view7f09038e.setOnClickListener(null);
    view7f09038e = null;
    view7f09032c.setOnClickListener(null);
    view7f09032c = null;
  }
}
