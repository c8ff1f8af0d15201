/*
 * Connects a LoginActivity to its views: six fields are filled from the layout, and six views get
 * click listeners that all call the activity's onClick(View); ivChoice is both a field and a click
 * target. The one-argument constructor searches from the window's decor view, so it works only
 * once the content view is set, which is why LoginActivity.onCreate calls ButterKnife.bind after
 * setContentView. unbind() undoes everything once and throws on a repeat.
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

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind(), and doubles as the flag that blocks a second unbind.
   */
  private LoginActivity target;

  /**
   * Kept only so unbind() can detach listeners; of these, only ivChoice is also a field on the
   * activity.
   */
  private View ivChoiceView;
  private View layoutTopView;
  private View tvLoginView;
  private View rlPasswordView;
  private View tvForgetPassView;
  private View tvAuthCodeView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class makes these lookups throw with the quoted field
    // name, so the layout and the @BindView declarations must agree.
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.edPhone, "field 'edPhone'", EditText.class);
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.edPassword, "field 'edPassword'", EditText.class);
    target.edCompany = Utils.findRequiredViewAsType(source, R.id.edCompany, "field 'edCompany'", EditText.class);
    target.ivPassword = Utils.findRequiredViewAsType(source, R.id.ivPassword, "field 'ivPassword'", ImageView.class);
    // Looked up once, then used both for the field cast and for the listener.
    view = Utils.findRequiredView(source, R.id.ivChoice, "field 'ivChoice' and method 'onClick'");
    target.ivChoice = Utils.castView(view, R.id.ivChoice, "field 'ivChoice'", ImageView.class);
    ivChoiceView = view;
    // Debouncing drops rapid repeat clicks, so a fast double tap on any bound view, tvLogin
    // included, reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvInit = Utils.findRequiredViewAsType(source, R.id.tvInit, "field 'tvInit'", TextView.class);
    // These views get only a listener and have no field on the activity.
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
    view = Utils.findRequiredView(source, R.id.rlPassword, "method 'onClick'");
    rlPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvForgetPass, "method 'onClick'");
    tvForgetPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAuthCode, "method 'onClick'");
    tvAuthCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Reading and then clearing target makes a second unbind fail here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edPhone = null;
    target.edPassword = null;
    target.edCompany = null;
    target.ivPassword = null;
    target.ivChoice = null;
    target.tvInit = null;

    // Each listener is removed so the views stop holding the anonymous classes that reference the
    // activity.
    ivChoiceView.setOnClickListener(null);
    ivChoiceView = null;
    layoutTopView.setOnClickListener(null);
    layoutTopView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    rlPasswordView.setOnClickListener(null);
    rlPasswordView = null;
    tvForgetPassView.setOnClickListener(null);
    tvForgetPassView = null;
    tvAuthCodeView.setOnClickListener(null);
    tvAuthCodeView = null;
  }
}
