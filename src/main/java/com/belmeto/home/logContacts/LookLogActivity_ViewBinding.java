/*
 * Connects LookLogActivity's bound fields and its onClick handler to views found under a source
 * view. Fourteen target fields are looked up and cast by id. Eight views get a debouncing click
 * listener that forwards to target.onClick, and each of those views is also kept in its own field
 * for later cleanup. unbind() nulls the target's fields, detaches the eight listeners and may run
 * only once; a second call throws.
 */
package com.belmeto.home.logContacts;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeto.R;
import com.belmeto.view.DrawableTextView;
import com.belmeto.view.consecutivescroller.ConsecutiveNoScrollViewPager;
import com.belmeto.view.consecutivescroller.ConsecutiveScrollerLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LookLogActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null here means the bindings were already released.
   */
  private LookLogActivity target;

  /**
   * Each of these eight fields holds one clicked view and is read only by unbind() to detach its
   * listener.
   */
  private View view7f090169;

  private View view7f09032d;

  private View view7f090365;

  private View view7f0904b5;

  private View view7f0904b4;

  private View view7f0904d7;

  private View view7f0904c1;

  private View view7f09016b;

  public LookLogActivity_ViewBinding(LookLogActivity target) {
    // Searches from the window's decor view, so every bound id, including the common title bar
    // ids, must be in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public LookLogActivity_ViewBinding(final LookLogActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one step. It throws if the id is absent or the
    // view has another type, naming the field in the message.
    target.common_title_txt = Utils.findRequiredViewAsType(source, R.id.common_title_txt, "field 'common_title_txt'", TextView.class);
    target.common_right_iv = Utils.findRequiredViewAsType(source, R.id.common_right_iv, "field 'common_right_iv'", ImageView.class);
    // A view that is both a field and a click target is found once, cast into the field, then
    // given the listener, so the field and the clicked view are the same object.
    view = Utils.findRequiredView(source, R.id.common_right_iv_ll, "field 'common_right_iv_ll' and method 'onClick'");
    target.common_right_iv_ll = Utils.castView(view, R.id.common_right_iv_ll, "field 'common_right_iv_ll'", LinearLayout.class);
    view7f090169 = view;
    // The listener captures the final target, so it keeps the activity reachable from the view
    // until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAllLogs, "field 'llAllLogs' and method 'onClick'");
    target.llAllLogs = Utils.castView(view, R.id.llAllLogs, "field 'llAllLogs'", LinearLayout.class);
    view7f09032d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMyLogs, "field 'llMyLogs' and method 'onClick'");
    target.llMyLogs = Utils.castView(view, R.id.llMyLogs, "field 'llMyLogs'", LinearLayout.class);
    view7f090365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llChoice = Utils.findRequiredViewAsType(source, R.id.llChoice, "field 'llChoice'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ConsecutiveNoScrollViewPager.class);
    // The four write rows are cast to DrawableTextView, so the layout must use that class at these
    // ids or binding fails here.
    view = Utils.findRequiredView(source, R.id.rlDayLog, "field 'rlDayLog' and method 'onClick'");
    target.rlDayLog = Utils.castView(view, R.id.rlDayLog, "field 'rlDayLog'", DrawableTextView.class);
    view7f0904b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlDaily, "field 'rlDaily' and method 'onClick'");
    target.rlDaily = Utils.castView(view, R.id.rlDaily, "field 'rlDaily'", DrawableTextView.class);
    view7f0904b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlWeekly, "field 'rlWeekly' and method 'onClick'");
    target.rlWeekly = Utils.castView(view, R.id.rlWeekly, "field 'rlWeekly'", DrawableTextView.class);
    view7f0904d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlMonthly, "field 'rlMonthly' and method 'onClick'");
    target.rlMonthly = Utils.castView(view, R.id.rlMonthly, "field 'rlMonthly'", DrawableTextView.class);
    view7f0904c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.consecutiveScrollerLayout = Utils.findRequiredViewAsType(source, R.id.consecutiveScrollerLayout, "field 'consecutiveScrollerLayout'", ConsecutiveScrollerLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tvAll, "field 'tvAll'", TextView.class);
    // The back image gets only a listener and no field, so onClick must recognise it by its id.
    view = Utils.findRequiredView(source, R.id.common_back_img, "method 'onClick'");
    view7f09016b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LookLogActivity target = this.target;
    // The first unbind nulls target, so any later call fails here before touching fields already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's view references; any code that reads these fields after unbind sees
    // null.
    target.common_title_txt = null;
    target.common_right_iv = null;
    target.common_right_iv_ll = null;
    target.llAllLogs = null;
    target.llMyLogs = null;
    target.llChoice = null;
    target.viewPager = null;
    target.rlDayLog = null;
    target.rlDaily = null;
    target.rlWeekly = null;
    target.rlMonthly = null;
    target.consecutiveScrollerLayout = null;
    target.refreshLayout = null;
    target.tvAll = null;

    // Removing each listener breaks the path from the view back to the captured activity; the
    // holder field is then nulled too.
    view7f090169.setOnClickListener(null);
    view7f090169 = null;
    view7f09032d.setOnClickListener(null);
    view7f09032d = null;
    view7f090365.setOnClickListener(null);
    view7f090365 = null;
    view7f0904b5.setOnClickListener(null);
    view7f0904b5 = null;
    view7f0904b4.setOnClickListener(null);
    view7f0904b4 = null;
    view7f0904d7.setOnClickListener(null);
    view7f0904d7 = null;
    view7f0904c1.setOnClickListener(null);
    view7f0904c1 = null;
    view7f09016b.setOnClickListener(null);
    view7f09016b = null;
  }
}
