/*
 * Fills InitDialog's three @BindView text fields from a view tree through Butterknife, and clears
 * them again on unbind. The one-argument constructor searches the dialog window's decor view.
 * findRequiredViewAsType fails if an id is missing or its view is not a TextView.
 */
package com.belmeto.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belmeto.R;

public class InitDialog_ViewBinding implements Unbinder {
  private InitDialog target;

  @UiThread
  public InitDialog_ViewBinding(InitDialog target) {
    // Uses the decor view so the lookup covers the whole content the dialog has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InitDialog_ViewBinding(InitDialog target, View source) {
    this.target = target;

    target.tvTiltle = Utils.findRequiredViewAsType(source, R.id.tvTiltle, "field 'tvTiltle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
  }

  @Override
  public void unbind() {
    InitDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a second unbind throws instead of running again.
    this.target = null;

    target.tvTiltle = null;
    target.tvContent = null;
    target.tvSure = null;
  }
}
