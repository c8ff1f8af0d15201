/*
 * ButterKnife binding for MyNoticeActivity. It assigns eleven text views to the activity's fields.
 * It also gives six clickable views, the back button and the five type rows, debouncing listeners
 * that all call onClick(View) with the view that was clicked. Each clickable view is kept in its
 * own field so that unbind can detach its listener after nulling the text-view fields. Binding
 * fails at construction if any required view is absent or has another type.
 */
package com.belmeto.mine.system;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeto.R;

public class MyNoticeActivity_ViewBinding implements Unbinder {
  private MyNoticeActivity target;

  /**
   * Each of these six fields holds one clickable view, in this order: llBack, llIntegral, llFans,
   * llPraise, llComments, llSystem.
   */
  private View view2131296619;

  private View view2131297106;

  private View view2131297098;

  private View view2131297134;

  private View view2131297084;

  private View view2131297161;

  public MyNoticeActivity_ViewBinding(MyNoticeActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public MyNoticeActivity_ViewBinding(final MyNoticeActivity target, View source) {
    this.target = target;

    View view;
    target.tvIntegralContent = Utils.findRequiredViewAsType(source, R.id.tvIntegralContent, "field 'tvIntegralContent'", TextView.class);
    target.common_title_txt = Utils.findRequiredViewAsType(source, R.id.common_title_txt, "field 'common_title_txt'", TextView.class);
    target.tvIntegralTime = Utils.findRequiredViewAsType(source, R.id.tvIntegralTime, "field 'tvIntegralTime'", TextView.class);
    target.tvFansContent = Utils.findRequiredViewAsType(source, R.id.tvFansContent, "field 'tvFansContent'", TextView.class);
    target.tvFansTime = Utils.findRequiredViewAsType(source, R.id.tvFansTime, "field 'tvFansTime'", TextView.class);
    target.tvPraiseContent = Utils.findRequiredViewAsType(source, R.id.tvPraiseContent, "field 'tvPraiseContent'", TextView.class);
    target.tvPraiseTime = Utils.findRequiredViewAsType(source, R.id.tvPraiseTime, "field 'tvPraiseTime'", TextView.class);
    target.tvCommentsContent = Utils.findRequiredViewAsType(source, R.id.tvCommentsContent, "field 'tvCommentsContent'", TextView.class);
    target.tvCommentsTime = Utils.findRequiredViewAsType(source, R.id.tvCommentsTime, "field 'tvCommentsTime'", TextView.class);
    target.tvSystemContent = Utils.findRequiredViewAsType(source, R.id.tvSystemContent, "field 'tvSystemContent'", TextView.class);
    target.tvSystemTime = Utils.findRequiredViewAsType(source, R.id.tvSystemTime, "field 'tvSystemTime'", TextView.class);
    // The local view is reused for each clickable view and stored in its own field before its
    // listener is attached.
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onClick'");
    view2131296619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that the activity's switch on its id can pick the
        // action.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llIntegral, "method 'onClick'");
    view2131297106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llFans, "method 'onClick'");
    view2131297098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llPraise, "method 'onClick'");
    view2131297134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llComments, "method 'onClick'");
    view2131297084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSystem, "method 'onClick'");
    view2131297161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyNoticeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's getData callback sees tvIntegralContent as null and returns
    // early.
    target.tvIntegralContent = null;
    target.common_title_txt = null;
    target.tvIntegralTime = null;
    target.tvFansContent = null;
    target.tvFansTime = null;
    target.tvPraiseContent = null;
    target.tvPraiseTime = null;
    target.tvCommentsContent = null;
    target.tvCommentsTime = null;
    target.tvSystemContent = null;
    target.tvSystemTime = null;

    // Listeners are removed before the references are dropped, so the rows can no longer call into
    // the activity.
    view2131296619.setOnClickListener(null);
    view2131296619 = null;
    view2131297106.setOnClickListener(null);
    view2131297106 = null;
    view2131297098.setOnClickListener(null);
    view2131297098 = null;
    view2131297134.setOnClickListener(null);
    view2131297134 = null;
    view2131297084.setOnClickListener(null);
    view2131297084 = null;
    view2131297161.setOnClickListener(null);
    view2131297161 = null;
  }
}
