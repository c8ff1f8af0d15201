/*
 * ButterKnife binding for SettingActivity. The constructor looks up required views in the source
 * view, assigns the four TextView fields, and puts debouncing click listeners on ten views, each
 * forwarding to target.onClick, which switches on the view id. unbind reverses all of this: it
 * nulls the fields, removes the listeners, and may be called only once.
 */
package com.belmeto.mine.set;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeto.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and unbind uses that to detect and reject a second call.
   */
  private SettingActivity target;

  /**
   * Each listened-to view is kept so that unbind can detach its listener without looking it up
   * again.
   */
  private View tvQuitView;
  private View tvQuitChangeView;
  private View backView;
  private View rlSecurityView;
  private View rlNoticeSettingView;
  private View rlUserAgreementView;
  private View rlAboutUsView;
  private View rlUpdateView;
  private View rlMyCacheView;
  private View rlMyChangeView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the lookup root, so it must run after setContentView has
    // inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field or method in that error.
    target.common_title_txt = Utils.findRequiredViewAsType(source, R.id.common_title_txt, "field 'common_title_txt'", TextView.class);
    // tvQuit is both a bound field and a click target, so it is looked up once, then cast and
    // stored.
    view = Utils.findRequiredView(source, R.id.tvQuit, "field 'tvQuit' and method 'onClick'");
    target.tvQuit = Utils.castView(view, R.id.tvQuit, "field 'tvQuit'", TextView.class);
    tvQuitView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another one, so a fast
    // double tap does not, for example, send two logout requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tvNew, "field 'tvNew'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvQuitChange, "field 'tvQuitChange' and method 'onClick'");
    target.tvQuitChange = Utils.castView(view, R.id.tvQuitChange, "field 'tvQuitChange'", TextView.class);
    tvQuitChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back, like the rl rows below, has only a click listener and no field in the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSecurity, "method 'onClick'");
    rlSecurityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlNoticeSetting, "method 'onClick'");
    rlNoticeSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlUserAgreement, "method 'onClick'");
    rlUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlAboutUs, "method 'onClick'");
    rlAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlUpdate, "method 'onClick'");
    rlUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_cache, "method 'onClick'");
    rlMyCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_change, "method 'onClick'");
    rlMyChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Makes a second unbind fail loudly rather than dereferencing the already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title_txt = null;
    target.tvQuit = null;
    target.tvNew = null;
    target.tvQuitChange = null;

    // Detaching the listeners drops the anonymous classes that hold target, so the views no longer
    // keep the activity reachable.
    tvQuitView.setOnClickListener(null);
    tvQuitView = null;
    tvQuitChangeView.setOnClickListener(null);
    tvQuitChangeView = null;
    backView.setOnClickListener(null);
    backView = null;
    rlSecurityView.setOnClickListener(null);
    rlSecurityView = null;
    rlNoticeSettingView.setOnClickListener(null);
    rlNoticeSettingView = null;
    rlUserAgreementView.setOnClickListener(null);
    rlUserAgreementView = null;
    rlAboutUsView.setOnClickListener(null);
    rlAboutUsView = null;
    rlUpdateView.setOnClickListener(null);
    rlUpdateView = null;
    rlMyCacheView.setOnClickListener(null);
    rlMyCacheView = null;
    rlMyChangeView.setOnClickListener(null);
    rlMyChangeView = null;
  }
}
