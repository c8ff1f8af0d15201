/*
 * Binds the eight view fields of MyVedioActivity and its tvBack click handler, and undoes both in
 * unbind. The one-argument constructor uses the window's decor view as the root, so it must run
 * after setContentView. The two-argument constructor finds each id under source and throws if the
 * view is missing or of another type. The back view gets a listener that calls onClick, and is
 * kept in view7f09016b so that unbind can detach it.
 */
package com.belmeto.mine.personal;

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

public class MyVedioActivity_ViewBinding implements Unbinder {
  private MyVedioActivity target;

  /**
   * Holds the back view so unbind can remove its click listener.
   */
  private View view7f09016b;

  public MyVedioActivity_ViewBinding(MyVedioActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyVedioActivity_ViewBinding(final MyVedioActivity target, View source) {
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
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClick'");
    view7f09016b = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyVedioActivity target = this.target;
    // unbind may run only once; the cleared target turns a second call into an error.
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

    // Removing the listener drops the reference it holds to the activity.
    view7f09016b.setOnClickListener(null);
    view7f09016b = null;
  }
}
