/*
 * Wires an AuthCodeActivity to its layout: the constructor looks up the activity's view fields and
 * attaches click listeners to five views, and every listener forwards to the activity's single
 * onClick(View) through a debouncing wrapper. The two-argument constructor does the work; the
 * one-argument form searches from the window's decor view, so the content view must already be
 * set. unbind() undoes this once, nulling the activity's fields and detaching each listener.
 */
package com.belmeto.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeto.R;

public class AuthCodeActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind() can clear the activity's fields; it is set to null on the first unbind and
   * then serves as the already-unbound marker.
   */
  private AuthCodeActivity target;

  /**
   * Each of these keeps a clicked view only so unbind() can remove its listener; layoutTop,
   * tvLogin and tvPassword have no matching field on the activity.
   */
  private View tvAuthCodeView;
  private View ivChoiceView;
  private View layoutTopView;
  private View tvLoginView;
  private View tvPasswordView;

  public AuthCodeActivity_ViewBinding(AuthCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthCodeActivity_ViewBinding(final AuthCodeActivity target, View source) {
    this.target = target;

    View view;
    // These lookups throw with the quoted description if the id is missing from the layout or the
    // view is not of the given class, so a layout change fails here rather than as a later null.
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.edPhone, "field 'edPhone'", EditText.class);
    target.edAuthCode = Utils.findRequiredViewAsType(source, R.id.edAuthCode, "field 'edAuthCode'", EditText.class);
    target.edCompany = Utils.findRequiredViewAsType(source, R.id.edCompany, "field 'edCompany'", EditText.class);
    // For a view that is both a field and a click target, the view is found once, cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tvAuthCode, "field 'tvAuthCode' and method 'onClick'");
    target.tvAuthCode = Utils.castView(view, R.id.tvAuthCode, "field 'tvAuthCode'", TextView.class);
    tvAuthCodeView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap
    // reaches onClick once; all five listeners share that one method, which tells sources apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivChoice, "field 'ivChoice' and method 'onClick'");
    target.ivChoice = Utils.castView(view, R.id.ivChoice, "field 'ivChoice'", ImageView.class);
    ivChoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvInit = Utils.findRequiredViewAsType(source, R.id.tvInit, "field 'tvInit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutTop, "method 'onClick'");
    layoutTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLogin, "method 'onClick'");
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPassword, "method 'onClick'");
    tvPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AuthCodeActivity target = this.target;
    // A second call is an error rather than a no-op, because target is cleared right after this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edPhone = null;
    target.edAuthCode = null;
    target.edCompany = null;
    target.tvAuthCode = null;
    target.ivChoice = null;
    target.tvInit = null;

    // Removing each listener drops the anonymous classes' reference to the activity.
    tvAuthCodeView.setOnClickListener(null);
    tvAuthCodeView = null;
    ivChoiceView.setOnClickListener(null);
    ivChoiceView = null;
    layoutTopView.setOnClickListener(null);
    layoutTopView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvPasswordView.setOnClickListener(null);
    tvPasswordView = null;
  }
}
