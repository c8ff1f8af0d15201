/*
 * Connects SetNewPasswordActivity's title text and two password fields, plus its back and confirm
 * click targets, to the views under a root view, and undoes all of it on unbind. The one-argument
 * constructor uses the window's decor view as that root. Each lookup throws if the id is missing
 * or has the wrong view type. Both clicks pass through debouncing listeners to target.onClick,
 * which tells them apart by view id. unbind() works once; a second call throws
 * IllegalStateException.
 */
package com.belmeto.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeto.R;

public class SetNewPasswordActivity_ViewBinding implements Unbinder {
  private SetNewPasswordActivity target;

  private View view7f09016b;

  private View view7f0906c3;

  public SetNewPasswordActivity_ViewBinding(SetNewPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetNewPasswordActivity_ViewBinding(final SetNewPasswordActivity target, View source) {
    this.target = target;

    View view;
    // All three fields are required, so a layout lacking any of these ids fails here rather than
    // later with a null field.
    target.commonTitleTxt = Utils.findRequiredViewAsType(source, R.id.common_title_txt, "field 'commonTitleTxt'", TextView.class);
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.edPassword, "field 'edPassword'", EditText.class);
    target.edPassword2 = Utils.findRequiredViewAsType(source, R.id.edPassword2, "field 'edPassword2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.common_back_layout, "method 'onClick'");
    // The view is kept so unbind can remove its listener.
    view7f09016b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    view7f0906c3 = view;
    // Debouncing keeps a fast double tap from posting the reset request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetNewPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a second unbind fails the check above.
    this.target = null;

    target.commonTitleTxt = null;
    target.edPassword = null;
    target.edPassword2 = null;

    // Detaching the listeners drops their references to the activity.
    view7f09016b.setOnClickListener(null);
    view7f09016b = null;
    view7f0906c3.setOnClickListener(null);
    view7f0906c3 = null;
  }
}
