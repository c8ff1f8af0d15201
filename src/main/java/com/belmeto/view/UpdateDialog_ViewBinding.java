/*
 * Binds the eight view fields of an UpdateDialog to views found by id under a source view, and
 * clears them again on unbind. The one-argument constructor uses the dialog window's decor view as
 * that source. Each lookup is required and typed, so a missing id or a view of another class fails
 * while the binding is being built. unbind works once, because it drops its target reference
 * before it clears the fields.
 */
package com.belmeto.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belmeto.R;

public class UpdateDialog_ViewBinding implements Unbinder {
  private UpdateDialog target;

  public UpdateDialog_ViewBinding(UpdateDialog target) {
    // The decor view is the root of the dialog's window, so every id in the dialog's layout can be
    // found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateDialog_ViewBinding(UpdateDialog target, View source) {
    this.target = target;

    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
    target.progressbarDown = Utils.findRequiredViewAsType(source, R.id.progressbarDown, "field 'progressbarDown'", ProgressBar.class);
    target.tvProcess = Utils.findRequiredViewAsType(source, R.id.tvProcess, "field 'tvProcess'", TextView.class);
    target.llProgress = Utils.findRequiredViewAsType(source, R.id.llProgress, "field 'llProgress'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UpdateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind call hits the null check above
    // and throws instead of clearing the fields again.
    this.target = null;

    target.tvVersion = null;
    target.tvContent = null;
    target.tvCancel = null;
    target.tvSure = null;
    target.progressbarDown = null;
    target.tvProcess = null;
    target.llProgress = null;
    target.llBottom = null;
  }
}
