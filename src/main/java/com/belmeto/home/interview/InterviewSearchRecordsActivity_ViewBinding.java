/*
 * Connects InterviewSearchRecordsActivity to its layout: the constructor looks up each annotated
 * view under the given root and assigns it to the activity field, then attaches click listeners on
 * back, tvCancel and tvClearHistory that forward to the activity's onClick. unbind reverses this
 * by nulling the fields and detaching the listeners, and it can run only once.
 */
package com.belmeto.home.interview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import scut.carson_ho.searchview.EditText_Clear;

public class InterviewSearchRecordsActivity_ViewBinding implements Unbinder {
  private InterviewSearchRecordsActivity target;

  /**
   * The three view fields keep the clickable views, back, tvCancel and tvClearHistory in that
   * order, so unbind can remove their listeners.
   */
  private View view7f09016b;

  private View view7f0905e7;

  private View view7f0905ef;

  public InterviewSearchRecordsActivity_ViewBinding(InterviewSearchRecordsActivity target) {
    // With no root given, lookups start at the window's decor view, which contains the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  public InterviewSearchRecordsActivity_ViewBinding(final InterviewSearchRecordsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.common_title_txt = Utils.findRequiredViewAsType(source, R.id.common_title_txt, "field 'common_title_txt'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText_Clear.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smrRf = Utils.findRequiredViewAsType(source, R.id.smrRf, "field 'smrRf'", SmartRefreshLayout.class);
    target.rcvHistory = Utils.findRequiredViewAsType(source, R.id.rcvHistory, "field 'rcvHistory'", RecyclerView.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.llHistory, "field 'llHistory'", LinearLayout.class);
    target.llNone = Utils.findRequiredViewAsType(source, R.id.llNone, "field 'llNone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f09016b = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one burst of taps cannot finish the
    // activity or clear the history twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onClick'");
    view7f0905e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvClearHistory, "method 'onClick'");
    view7f0905ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InterviewSearchRecordsActivity target = this.target;
    // A second unbind throws instead of quietly nulling an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title_txt = null;
    target.etSearch = null;
    target.recyclerView = null;
    target.smrRf = null;
    target.rcvHistory = null;
    target.llHistory = null;
    target.llNone = null;

    view7f09016b.setOnClickListener(null);
    view7f09016b = null;
    view7f0905e7.setOnClickListener(null);
    view7f0905e7 = null;
    view7f0905ef.setOnClickListener(null);
    view7f0905ef = null;
  }
}
