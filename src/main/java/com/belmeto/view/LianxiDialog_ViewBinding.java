/*
 * Binds LianxiDialog's title and confirm TextViews through Butterknife and nulls them again on
 * unbind. The views are looked up in the given view or, by default, in the dialog window's decor
 * view.
 */
package com.belmeto.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belmeto.R;

public class LianxiDialog_ViewBinding implements Unbinder {
  private LianxiDialog target;

  @UiThread
  public LianxiDialog_ViewBinding(LianxiDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LianxiDialog_ViewBinding(LianxiDialog target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextView makes this lookup fail rather than leave the
    // field null.
    target.tvTiltle = Utils.findRequiredViewAsType(source, R.id.tvTiltle, "field 'tvTiltle'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
  }

  @Override
  public void unbind() {
    LianxiDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw IllegalStateException.
    this.target = null;

    target.tvTiltle = null;
    target.tvSure = null;
  }
}
