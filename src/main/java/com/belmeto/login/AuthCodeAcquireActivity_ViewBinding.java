/*
 * Wires AuthCodeAcquireActivity's view field and click handlers to the inflated layout, and undoes
 * that wiring on unbind. The constructor looks up each required view, and both clickable views
 * route to the activity's single onClick through debouncing listeners.
 */
package com.belmeto.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeto.R;
import com.belmeto.view.VerifyCodeView;

public class AuthCodeAcquireActivity_ViewBinding implements Unbinder {
  private AuthCodeAcquireActivity target;

  private View view7f090308;

  private View view7f0906c3;

  public AuthCodeAcquireActivity_ViewBinding(AuthCodeAcquireActivity target) {
    // With only the activity given, lookups search its window's decor view, which contains the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public AuthCodeAcquireActivity_ViewBinding(final AuthCodeAcquireActivity target, View source) {
    this.target = target;

    View view;
    target.verifyCodeView = Utils.findRequiredViewAsType(source, R.id.verify_code_view, "field 'verifyCodeView'", VerifyCodeView.class);
    // A required lookup throws an exception naming the field or method when the id is absent,
    // instead of leaving a null.
    view = Utils.findRequiredView(source, R.id.layoutTop, "method 'onClick'");
    view7f090308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onClick'");
    view7f0906c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AuthCodeAcquireActivity target = this.target;
    // A second unbind call is rejected, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verifyCodeView = null;

    view7f090308.setOnClickListener(null);
    view7f090308 = null;
    view7f0906c3.setOnClickListener(null);
    view7f0906c3 = null;
  }
}
