/*
 * Connects a SearchSubjectActivity to the views of its layout. The constructor looks up each
 * required view by id, stores it in the activity's fields, and attaches click listeners that all
 * forward to the activity's single onClick method. unbind reverses this, and a binding can be
 * unbound only once.
 */
package com.belmeto.tiku;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import scut.carson_ho.searchview.EditText_Clear;

public class SearchSubjectActivity_ViewBinding implements Unbinder {
  private SearchSubjectActivity target;

  /**
   * These three clickable views are kept only so unbind can detach their listeners. The title,
   * search and list views need no such handle because nothing listens on them.
   */
  private View view2131296619;

  private View view2131297767;

  private View view2131297775;

  /**
   * Activity form: it binds against the window's decor view, so it must run after the activity's
   * content view is set, or every required lookup throws.
   */
  public SearchSubjectActivity_ViewBinding(SearchSubjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchSubjectActivity_ViewBinding(final SearchSubjectActivity target, View source) {
    this.target = target;

    View view;
    target.common_title_txt = Utils.findRequiredViewAsType(source, R.id.common_title_txt, "field 'common_title_txt'", TextView.class);
    // common_title_back is both a field and a click source, so it is looked up untyped first, then
    // cast, and kept for unbinding. A missing id or a wrong widget type raises an exception whose
    // message names the field and method given here.
    view = Utils.findRequiredView(source, R.id.common_title_back, "field 'common_title_back' and method 'onClick'");
    target.common_title_back = Utils.castView(view, R.id.common_title_back, "field 'common_title_back'", LinearLayout.class);
    view2131296619 = view;
    // The debouncing listener ignores further clicks on debounced views until the main thread
    // re-enables them, so a rapid double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText_Clear.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smrRf = Utils.findRequiredViewAsType(source, R.id.smrRf, "field 'smrRf'", SmartRefreshLayout.class);
    target.rcvHistory = Utils.findRequiredViewAsType(source, R.id.rcvHistory, "field 'rcvHistory'", RecyclerView.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.llHistory, "field 'llHistory'", LinearLayout.class);
    target.llNone = Utils.findRequiredViewAsType(source, R.id.llNone, "field 'llNone'", LinearLayout.class);
    // tvCancel and tvClearHistory have no field on the activity. Only their listeners are wired,
    // and the view references exist just for unbind.
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onClick'");
    view2131297767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvClearHistory, "method 'onClick'");
    view2131297775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchSubjectActivity target = this.target;
    // A second unbind fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title_txt = null;
    target.common_title_back = null;
    target.etSearch = null;
    target.recyclerView = null;
    target.smrRf = null;
    target.rcvHistory = null;
    target.llHistory = null;
    target.llNone = null;

    // Removing each listener drops its captured reference to the activity, so a view that outlives
    // the activity no longer keeps it reachable.
    view2131296619.setOnClickListener(null);
    view2131296619 = null;
    view2131297767.setOnClickListener(null);
    view2131297767 = null;
    view2131297775.setOnClickListener(null);
    view2131297775 = null;
  }
}
