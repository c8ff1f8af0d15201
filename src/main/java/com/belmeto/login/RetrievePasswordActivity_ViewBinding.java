/*
 * Connects RetrievePasswordActivity's two EditText fields and its two click targets to the views
 * under a root view, and undoes all of it on unbind. The one-argument constructor uses the
 * window's decor view as that root. The two-argument constructor looks up each id, throwing if a
 * view is missing or of the wrong type, and installs debouncing listeners that forward clicks to
 * target.onClick. unbind() works once; a second call throws IllegalStateException.
 */
package com.belmeto.login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeto.R;

public class RetrievePasswordActivity_ViewBinding implements Unbinder {
  private RetrievePasswordActivity target;

  /**
   * Both listener views are kept so unbind can detach their listeners later.
   */
  private View view7f090308;

  private View view7f0906c3;

  public RetrievePasswordActivity_ViewBinding(RetrievePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RetrievePasswordActivity_ViewBinding(final RetrievePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.edCompany = Utils.findRequiredViewAsType(source, R.id.edCompany, "field 'edCompany'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.edPhone, "field 'edPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.layoutTop, "method 'onClick'");
    view7f090308 = view;
    // A DebouncingOnClickListener collapses rapid repeated taps into one doClick, so a double tap
    // does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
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
    RetrievePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeat call fails the null check above.
    this.target = null;

    target.edCompany = null;
    target.edPhone = null;

    // Removing the listeners drops their references to the activity held through target.
    view7f090308.setOnClickListener(null);
    view7f090308 = null;
    view7f0906c3.setOnClickListener(null);
    view7f0906c3 = null;
  }
}
