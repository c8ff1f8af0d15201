/*
 * Binds LongVediosActivity's views from a source view and routes ivBack clicks to its no-argument
 * onClick; unbind reverses this. Every lookup is required, so a layout that lacks any of these
 * ids, or holds a view of another type at one, makes the constructor throw.
 */
package com.belmeto.video.recommend;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LongVediosActivity_ViewBinding implements Unbinder {
  private LongVediosActivity target;

  private View view1131;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; LongVediosActivity binds right after setContentView.
   */
  public LongVediosActivity_ViewBinding(LongVediosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LongVediosActivity_ViewBinding(final LongVediosActivity target, View source) {
    this.target = target;

    View view;
    target.commonTitleTxt = Utils.findRequiredViewAsType(source, R.id.common_title_txt, "field 'commonTitleTxt'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvView, "field 'recyclerView'", RecyclerView.class);
    target.smrRf = Utils.findRequiredViewAsType(source, R.id.srlView, "field 'smrRf'", SmartRefreshLayout.class);
    target.ivNone = Utils.findRequiredViewAsType(source, R.id.ivNone, "field 'ivNone'", ImageView.class);
    target.tvNone = Utils.findRequiredViewAsType(source, R.id.tvNone, "field 'tvNone'", TextView.class);
    target.tvNone2 = Utils.findRequiredViewAsType(source, R.id.tvNone2, "field 'tvNone2'", TextView.class);
    target.llNone = Utils.findRequiredViewAsType(source, R.id.llNone, "field 'llNone'", LinearLayout.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.llBg, "field 'llBg'", LinearLayout.class);
    // The listener is debounced and calls onClick() without the view, since the target method
    // takes no arguments.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    view1131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw. After this, smrRf is null, which loadEnd
    // checks for.
    LongVediosActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTxt = null;
    target.recyclerView = null;
    target.smrRf = null;
    target.ivNone = null;
    target.tvNone = null;
    target.tvNone2 = null;
    target.llNone = null;
    target.llBg = null;

    view1131.setOnClickListener(null);
    view1131 = null;
  }
}
