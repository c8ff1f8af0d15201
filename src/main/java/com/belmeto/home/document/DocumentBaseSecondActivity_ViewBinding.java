/*
 * Binds the ten view fields of DocumentBaseSecondActivity to views in its layout, and clears them
 * again in unbind.
 */
package com.belmeto.home.document;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belmeto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DocumentBaseSecondActivity_ViewBinding implements Unbinder {
  private DocumentBaseSecondActivity target;

  @UiThread
  public DocumentBaseSecondActivity_ViewBinding(DocumentBaseSecondActivity target) {
    // Uses the window's decor view as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DocumentBaseSecondActivity_ViewBinding(DocumentBaseSecondActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so layout and field types must stay in step.
    target.iv_DataBaseBack = Utils.findRequiredViewAsType(source, R.id.iv_DataBaseBack, "field 'iv_DataBaseBack'", ImageView.class);
    target.tvDatabaseSecondTitle = Utils.findRequiredViewAsType(source, R.id.tvDatabaseSecondTitle, "field 'tvDatabaseSecondTitle'", TextView.class);
    target.srlView = Utils.findRequiredViewAsType(source, R.id.srlView, "field 'srlView'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rvView, "field 'rv'", RecyclerView.class);
    target.llNone = Utils.findRequiredViewAsType(source, R.id.llNone, "field 'llNone'", LinearLayout.class);
    target.lvDiretory = Utils.findRequiredViewAsType(source, R.id.lvDiretory, "field 'lvDiretory'", RecyclerView.class);
    target.rlvDiretory = Utils.findRequiredViewAsType(source, R.id.rlvDiretory, "field 'rlvDiretory'", RelativeLayout.class);
    target.ivTitleArrow = Utils.findRequiredViewAsType(source, R.id.ivTitleArrow, "field 'ivTitleArrow'", ImageView.class);
    target.llSort = Utils.findRequiredViewAsType(source, R.id.llSort, "field 'llSort'", LinearLayout.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tvSort, "field 'tvSort'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocumentBaseSecondActivity target = this.target;
    // Calling unbind twice fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the activity drop its view references after unbinding.
    target.iv_DataBaseBack = null;
    target.tvDatabaseSecondTitle = null;
    target.srlView = null;
    target.rv = null;
    target.llNone = null;
    target.lvDiretory = null;
    target.rlvDiretory = null;
    target.ivTitleArrow = null;
    target.llSort = null;
    target.tvSort = null;
  }
}
