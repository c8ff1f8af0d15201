/*
 * Connects LogChoiceActivity's annotated fields and its click handler to the views of its layout,
 * and removes that wiring on unbind. The constructor looks up each required view by id and assigns
 * the typed ones to the activity's fields. It routes clicks on ten views to the single onClick
 * method through debouncing listeners. It keeps its own reference to each clickable view so unbind
 * can remove those listeners after clearing the activity fields. unbind may run only once.
 */
package com.belmeto.home.logContacts;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeto.R;
import com.belmeto.tiku.view.FlowLayout;

public class LogChoiceActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private LogChoiceActivity target;

  /**
   * Clickable views are held here because some of them, such as ivBack, have no matching activity
   * field, yet their listeners still need removing.
   */
  private View viewTvLogChoiceAll;

  private View viewTvLogChoiceLog;

  private View viewTvLogChoiceDaily;

  private View viewTvLogChoiceWeekly;

  private View viewTvLogChoiceMonthly;

  private View viewBack;

  private View viewLlStartTime;

  private View viewLlEndTime;

  private View viewTvCancel;

  private View viewConfirm;

  /**
   * Binds against the window's decor view, so the content view must already be set, as onCreate
   * does before ButterKnife.bind.
   */
  public LogChoiceActivity_ViewBinding(LogChoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogChoiceActivity_ViewBinding(final LogChoiceActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup throw, and the quoted field name
    // appears in the message.
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tvCompany, "field 'tvCompany'", TextView.class);
    target.common_title_txt = Utils.findRequiredViewAsType(source, R.id.common_title_txt, "field 'common_title_txt'", TextView.class);
    // For a view that is both a field and a click source, the plain view is found first. It is
    // then cast to TextView for the field and kept here for unbind.
    view = Utils.findRequiredView(source, R.id.tvLogChoiceAll, "field 'tvLogChoiceAll' and method 'onClick'");
    target.tvLogChoiceAll = Utils.castView(view, R.id.tvLogChoiceAll, "field 'tvLogChoiceAll'", TextView.class);
    viewTvLogChoiceAll = view;
    // The listener hands the clicked view to onClick, which switches on its id.
    // DebouncingOnClickListener filters out repeated clicks that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLogChoiceLog, "field 'tvLogChoiceLog' and method 'onClick'");
    target.tvLogChoiceLog = Utils.castView(view, R.id.tvLogChoiceLog, "field 'tvLogChoiceLog'", TextView.class);
    viewTvLogChoiceLog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLogChoiceDaily, "field 'tvLogChoiceDaily' and method 'onClick'");
    target.tvLogChoiceDaily = Utils.castView(view, R.id.tvLogChoiceDaily, "field 'tvLogChoiceDaily'", TextView.class);
    viewTvLogChoiceDaily = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLogChoiceWeekly, "field 'tvLogChoiceWeekly' and method 'onClick'");
    target.tvLogChoiceWeekly = Utils.castView(view, R.id.tvLogChoiceWeekly, "field 'tvLogChoiceWeekly'", TextView.class);
    viewTvLogChoiceWeekly = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLogChoiceMonthly, "field 'tvLogChoiceMonthly' and method 'onClick'");
    target.tvLogChoiceMonthly = Utils.castView(view, R.id.tvLogChoiceMonthly, "field 'tvLogChoiceMonthly'", TextView.class);
    viewTvLogChoiceMonthly = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llChoiceType = Utils.findRequiredViewAsType(source, R.id.llChoiceType, "field 'llChoiceType'", LinearLayout.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", FlowLayout.class);
    // These remaining clickable views are looked up only for their listeners and are stored
    // nowhere but in this class.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llStartTime, "method 'onClick'");
    viewLlStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llEndTime, "method 'onClick'");
    viewLlEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onClick'");
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onClick'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LogChoiceActivity target = this.target;
    // A second call throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to its views. The listeners are
    // removed afterwards through the views stored in this class.
    target.tvCompany = null;
    target.common_title_txt = null;
    target.tvLogChoiceAll = null;
    target.tvLogChoiceLog = null;
    target.tvLogChoiceDaily = null;
    target.tvLogChoiceWeekly = null;
    target.tvLogChoiceMonthly = null;
    target.llChoiceType = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.flowLayout = null;

    viewTvLogChoiceAll.setOnClickListener(null);
    viewTvLogChoiceAll = null;
    viewTvLogChoiceLog.setOnClickListener(null);
    viewTvLogChoiceLog = null;
    viewTvLogChoiceDaily.setOnClickListener(null);
    viewTvLogChoiceDaily = null;
    viewTvLogChoiceWeekly.setOnClickListener(null);
    viewTvLogChoiceWeekly = null;
    viewTvLogChoiceMonthly.setOnClickListener(null);
    viewTvLogChoiceMonthly = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewLlStartTime.setOnClickListener(null);
    viewLlStartTime = null;
    viewLlEndTime.setOnClickListener(null);
    viewLlEndTime = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
