/*
 * Connects DocumentSearchActivity's fields to the views in its layout and sends clicks on
 * searchCancle and llvDelele to its onClick. The constructor looks up each view by id under the
 * given root. unbind later sets those fields to null and removes both click listeners, so it may
 * run only once after binding.
 */
package com.belmeto.home.document;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeto.R;
import com.belmeto.tiku.view.FlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import scut.carson_ho.searchview.EditText_Clear;

public class DocumentSearchActivity_ViewBinding implements Unbinder {
  private DocumentSearchActivity target;

  private View searchCancleClickedView;

  private View llvDeleleClickedView;

  @UiThread
  public DocumentSearchActivity_ViewBinding(DocumentSearchActivity target) {
    // Without an explicit root, lookups start at the window's decor view, which contains the
    // content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DocumentSearchActivity_ViewBinding(final DocumentSearchActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when no view with that id exists, and names the field in its
    // message.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText_Clear.class);
    view = Utils.findRequiredView(source, R.id.searchCancle, "field 'searchCancle' and method 'onClick'");
    target.searchCancle = Utils.castView(view, R.id.searchCancle, "field 'searchCancle'", TextView.class);
    // The clicked view is kept so unbind can remove its listener.
    searchCancleClickedView = view;
    // The debouncing listener ignores further clicks until its previous click has been released,
    // which stops a quick double tap from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llvDelele, "field 'llvDelele' and method 'onClick'");
    target.llvDelele = Utils.castView(view, R.id.llvDelele, "field 'llvDelele'", LinearLayout.class);
    llvDeleleClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.llHistory, "field 'llHistory'", LinearLayout.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", FlowLayout.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rvView, "field 'rvView'", RecyclerView.class);
    target.srlView = Utils.findRequiredViewAsType(source, R.id.srlView, "field 'srlView'", SmartRefreshLayout.class);
    target.llNone = Utils.findRequiredViewAsType(source, R.id.llNone, "field 'llNone'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DocumentSearchActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, which loadEnd and onDestroy check for before
    // using srlView and etSearch.
    target.etSearch = null;
    target.searchCancle = null;
    target.llvDelele = null;
    target.llHistory = null;
    target.flowLayout = null;
    target.rvView = null;
    target.srlView = null;
    target.llNone = null;

    searchCancleClickedView.setOnClickListener(null);
    searchCancleClickedView = null;
    llvDeleleClickedView.setOnClickListener(null);
    llvDeleleClickedView = null;
  }
}
