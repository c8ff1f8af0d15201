/*
 * Fills LogDialog's three text fields by looking up their ids under a source view. unbind nulls
 * those fields and releases the target.
 */
package com.belmeto.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belmeto.R;

public class LogDialog_ViewBinding implements Unbinder {
  private LogDialog target;

  public LogDialog_ViewBinding(LogDialog target) {
    // By default, views are looked up under the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LogDialog_ViewBinding(LogDialog target, View source) {
    this.target = target;

    // Fails if the id is absent or the view is not a TextView.
    target.tvLog = Utils.findRequiredViewAsType(source, R.id.tvLog, "field 'tvLog'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
  }

  @Override
  public void unbind() {
    LogDialog target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLog = null;
    target.tv1 = null;
    target.tv2 = null;
  }
}
