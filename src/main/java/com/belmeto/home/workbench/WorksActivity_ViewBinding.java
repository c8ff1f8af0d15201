/*
 * Binds WorksActivity's tab headers, batch and filter controls, batch icon and pager, and routes
 * five click targets into its onClick. Views that are both fields and click targets are found
 * once, cast into the field, and kept here so unbind can detach their listeners. The back button
 * is held only for that purpose. unbind clears the six fields and five listeners, and may run only
 * once.
 */
package com.belmeto.home.workbench;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeto.R;
import com.belmeto.view.NoScrollViewPager;

public class WorksActivity_ViewBinding implements Unbinder {
  private WorksActivity target;

  private View view7f090380;

  private View view7f090336;

  private View view7f090330;

  private View view7f090331;

  private View view7f09016b;

  @UiThread
  public WorksActivity_ViewBinding(WorksActivity target) {
    // Uses the window decor view as root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorksActivity_ViewBinding(final WorksActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView lets the same View object feed both the field and the
    // listener. The quoted text names both in any failure message.
    view = Utils.findRequiredView(source, R.id.llShaixuan, "field 'llShaixuan' and method 'onClick'");
    target.llShaixuan = Utils.castView(view, R.id.llShaixuan, "field 'llShaixuan'", LinearLayout.class);
    view7f090380 = view;
    // Every listener calls the same onClick, which dispatches on the view id. Rapid repeat clicks
    // are dropped by the debouncing base listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBatch, "field 'llBatch' and method 'onClick'");
    target.llBatch = Utils.castView(view, R.id.llBatch, "field 'llBatch'", LinearLayout.class);
    view7f090336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAudit, "field 'llAudit' and method 'onClick'");
    target.llAudit = Utils.castView(view, R.id.llAudit, "field 'llAudit'", LinearLayout.class);
    view7f090330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivPlDelete = Utils.findRequiredViewAsType(source, R.id.ivPlDelete, "field 'ivPlDelete'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llAudited, "field 'llAudited' and method 'onClick'");
    target.llAudited = Utils.castView(view, R.id.llAudited, "field 'llAudited'", LinearLayout.class);
    view7f090331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    // commonLeftBack gets a listener but no field, so only this binding holds a reference to it.
    view = Utils.findRequiredView(source, R.id.commonLeftBack, "method 'onClick'");
    view7f09016b = view;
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
    WorksActivity target = this.target;
    // A second call throws here, before touching listener fields that the first call nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llShaixuan = null;
    target.llBatch = null;
    target.llAudit = null;
    target.ivPlDelete = null;
    target.llAudited = null;
    target.viewPager = null;

    // Removing the listeners drops each anonymous class's captured reference to the activity.
    view7f090380.setOnClickListener(null);
    view7f090380 = null;
    view7f090336.setOnClickListener(null);
    view7f090336 = null;
    view7f090330.setOnClickListener(null);
    view7f090330 = null;
    view7f090331.setOnClickListener(null);
    view7f090331 = null;
    view7f09016b.setOnClickListener(null);
    view7f09016b = null;
  }
}
