/*
 * Binds the fragment's rv and llNone fields to views looked up by id in the inflated layout,
 * failing if either is missing. unbind nulls them and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.belmeto.home.logContacts;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belmeto.R;

public class LogFragment_ViewBinding implements Unbinder {
  private LogFragment target;

  public LogFragment_ViewBinding(LogFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rvView, "field 'rv'", RecyclerView.class);
    target.llNone = Utils.findRequiredViewAsType(source, R.id.llNone, "field 'llNone'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.llNone = null;
  }
}
