/*
 * Binds the views of a video search-result screen into fields of a SearchVideoResultActivity,
 * links its back control to the activity's onClick, and undoes both in unbind. The constructor
 * must run once the activity's content is in its window, because every lookup is required. unbind
 * may be called only once; it clears the fields and detaches the click listener so the screen's
 * views are no longer held.
 */
package com.belmeto.video;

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

public class SearchVideoResultActivity_ViewBinding implements Unbinder {
  private SearchVideoResultActivity target;

  /**
   * Kept so unbind can detach the back view's listener.
   */
  private View view7f09016b;

  public SearchVideoResultActivity_ViewBinding(SearchVideoResultActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public SearchVideoResultActivity_ViewBinding(final SearchVideoResultActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText_Clear.class);
    target.searchCancle = Utils.findRequiredViewAsType(source, R.id.search_cancle, "field 'searchCancle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smrRf = Utils.findRequiredViewAsType(source, R.id.smrRf, "field 'smrRf'", SmartRefreshLayout.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.commonTitleTxt = Utils.findRequiredViewAsType(source, R.id.common_title_txt, "field 'commonTitleTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f09016b = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    SearchVideoResultActivity target = this.target;
    // A null target marks bindings already cleared, so a second unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.searchCancle = null;
    target.recyclerView = null;
    target.smrRf = null;
    target.llEmptyView = null;
    target.llSearch = null;
    target.commonTitleTxt = null;

    // The anonymous listener captures target, so it is detached here to stop the back view from
    // holding the activity.
    view7f09016b.setOnClickListener(null);
    view7f09016b = null;
  }
}
