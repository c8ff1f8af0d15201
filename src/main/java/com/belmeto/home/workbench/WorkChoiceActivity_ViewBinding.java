/*
 * Binds WorkChoiceActivity's views and click handling in the constructor and undoes both in
 * unbind. Each view field of the activity is looked up by id inside source; findRequiredViewAsType
 * fails when the view is missing or of another type. Each clickable id gets a
 * DebouncingOnClickListener that forwards to target.onClick. The clicked view is also kept in a
 * field of this class so unbind can detach its listener. unbind clears the activity's fields and
 * listeners and may run only once.
 */
package com.belmeto.home.workbench;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeto.R;
import com.belmeto.tiku.view.FlowLayout;

public class WorkChoiceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private WorkChoiceActivity target;

  /**
   * Each of the nine view fields here keeps one clickable view so that unbind can remove its
   * listener.
   */
  private View view7f0905da;

  private View view7f0905db;

  private View view7f09016b;

  private View view7f090671;

  private View view7f090665;

  private View view7f090385;

  private View view7f090348;

  private View view7f0905e7;

  private View view7f0906c3;

  public WorkChoiceActivity_ViewBinding(WorkChoiceActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public WorkChoiceActivity_ViewBinding(final WorkChoiceActivity target, View source) {
    this.target = target;

    View view;
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tvCompany, "field 'tvCompany'", TextView.class);
    target.common_title_txt = Utils.findRequiredViewAsType(source, R.id.common_title_txt, "field 'common_title_txt'", TextView.class);
    // tvAudit is both a field and a click target. It is fetched once, cast for the field, and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.tvAudit, "field 'tvAudit' and method 'onClick'");
    target.tvAudit = Utils.castView(view, R.id.tvAudit, "field 'tvAudit'", TextView.class);
    view7f0905da = view;
    // The debouncing listener drops rapid repeat clicks before forwarding one to onClick, where a
    // switch on the view id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAudited, "field 'tvAudited' and method 'onClick'");
    target.tvAudited = Utils.castView(view, R.id.tvAudited, "field 'tvAudited'", TextView.class);
    view7f0905db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llChoiceType = Utils.findRequiredViewAsType(source, R.id.llChoiceType, "field 'llChoiceType'", LinearLayout.class);
    target.llAudited = Utils.findRequiredViewAsType(source, R.id.llAudited, "field 'llAudited'", LinearLayout.class);
    target.llAuditedType = Utils.findRequiredViewAsType(source, R.id.llAuditedType, "field 'llAuditedType'", LinearLayout.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", FlowLayout.class);
    // back_btn and the ids after it are click-only, so the activity holds no field for them.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onClick'");
    view7f09016b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPass, "method 'onClick'");
    view7f090671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNoPass, "method 'onClick'");
    view7f090665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llStartTime, "method 'onClick'");
    view7f090385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llEndTime, "method 'onClick'");
    view7f090348 = view;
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
    view = Utils.findRequiredView(source, R.id.rlSubmit, "method 'onClick'");
    view7f0906c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorkChoiceActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views from its layout.
    target.tvCompany = null;
    target.common_title_txt = null;
    target.tvAudit = null;
    target.tvAudited = null;
    target.llChoiceType = null;
    target.llAudited = null;
    target.llAuditedType = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.flowLayout = null;

    // Removing the listeners stops these views from calling back into the activity after unbind.
    view7f0905da.setOnClickListener(null);
    view7f0905da = null;
    view7f0905db.setOnClickListener(null);
    view7f0905db = null;
    view7f09016b.setOnClickListener(null);
    view7f09016b = null;
    view7f090671.setOnClickListener(null);
    view7f090671 = null;
    view7f090665.setOnClickListener(null);
    view7f090665 = null;
    view7f090385.setOnClickListener(null);
    view7f090385 = null;
    view7f090348.setOnClickListener(null);
    view7f090348 = null;
    view7f0905e7.setOnClickListener(null);
    view7f0905e7 = null;
    view7f0906c3.setOnClickListener(null);
    view7f0906c3 = null;
  }
}
