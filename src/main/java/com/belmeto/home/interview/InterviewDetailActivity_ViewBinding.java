/*
 * Connects an InterviewDetailActivity to its layout: the constructor finds each required view by
 * id, casts it to the expected widget type and stores it in the activity's fields, then routes
 * taps on the refresh text, the download icon and the back icon to the activity's single onClick.
 * The three clickable views are also kept here so that unbind can detach their listeners after
 * clearing the activity's fields, and the binding cannot be used again after that.
 */
package com.belmeto.home.interview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeto.R;

public class InterviewDetailActivity_ViewBinding implements Unbinder {
  private InterviewDetailActivity target;

  private View view7f09068d;

  private View view7f0902d5;

  private View view7f090275;

  @UiThread
  public InterviewDetailActivity_ViewBinding(InterviewDetailActivity target) {
    // Searches from the window's decor view, so it must run after the activity's content view is
    // set; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InterviewDetailActivity_ViewBinding(final InterviewDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field in the message, if the id is missing from the
    // layout or the view has another type.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tvCompany, "field 'tvCompany'", TextView.class);
    target.tvCompany2 = Utils.findRequiredViewAsType(source, R.id.tvCompany2, "field 'tvCompany2'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // The view is stored both in the activity field and in view7f09068d, so unbind can still reach
    // it to remove the listener after the activity field is cleared.
    view = Utils.findRequiredView(source, R.id.tvRefresh, "field 'tvRefresh' and method 'onClick'");
    target.tvRefresh = Utils.castView(view, R.id.tvRefresh, "field 'tvRefresh'", TextView.class);
    view7f09068d = view;
    // The debouncing listener filters rapid repeat taps before passing the tapped view to onClick,
    // which tells the three sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tvTime2, "field 'tvTime2'", TextView.class);
    target.llData = Utils.findRequiredViewAsType(source, R.id.llData, "field 'llData'", LinearLayout.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.ivQrcode, "field 'ivQrcode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_download, "field 'ivDownload' and method 'onClick'");
    target.ivDownload = Utils.castView(view, R.id.iv_download, "field 'ivDownload'", ImageView.class);
    view7f0902d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back icon has no field on the activity, so this reference is the only handle to it when
    // unbinding.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    view7f090275 = view;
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
    InterviewDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind fails at the check above instead of acting on
    // views that are already cleared.
    this.target = null;

    target.rlTitle = null;
    target.tvCompany = null;
    target.tvCompany2 = null;
    target.tvName = null;
    target.tvRefresh = null;
    target.tvTime = null;
    target.tvTime2 = null;
    target.llData = null;
    target.ivQrcode = null;
    target.ivDownload = null;

    view7f09068d.setOnClickListener(null);
    view7f09068d = null;
    view7f0902d5.setOnClickListener(null);
    view7f0902d5 = null;
    view7f090275.setOnClickListener(null);
    view7f090275 = null;
  }
}
