/*
 * Binds WorkWebActivity's title text, web view and bottom bar, and routes back, approve and reject
 * clicks into its onClick. The single-argument constructor searches the activity's window decor
 * view. unbind reverses the binding and may run only once.
 */
package com.belmeto.home.workbench;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeto.R;
import com.belmeto.base.X5WebView;

public class WorkWebActivity_ViewBinding implements Unbinder {
  private WorkWebActivity target;

  private View view7f09016b;

  private View view7f090671;

  private View view7f090665;

  @UiThread
  public WorkWebActivity_ViewBinding(WorkWebActivity target) {
    // Delegates with the decor view as root, so setContentView must already have run or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkWebActivity_ViewBinding(final WorkWebActivity target, View source) {
    this.target = target;

    View view;
    target.commonTitleTxt = Utils.findRequiredViewAsType(source, R.id.commonTitleTxt, "field 'commonTitleTxt'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", X5WebView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rlBottom, "field 'rlBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.commonLeftBack, "method 'onClick'");
    view7f09016b = view;
    // Each listener forwards to the shared onClick, which picks the action by view id. The
    // debouncing base drops a click that arrives before the previous click's re-enable is posted.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkWebActivity target = this.target;
    // Guards against a second unbind, whose listener fields would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTxt = null;
    target.webView = null;
    target.rlBottom = null;

    // Detaching each listener breaks the view-to-activity reference held by the anonymous class.
    view7f09016b.setOnClickListener(null);
    view7f09016b = null;
    view7f090671.setOnClickListener(null);
    view7f090671 = null;
    view7f090665.setOnClickListener(null);
    view7f090665 = null;
  }
}
