/*
 * Binds the activity's views by id onto its fields and wires the back button's click to onClick;
 * unbind clears all of it again. The one-argument constructor looks the views up in the window's
 * decor view, so it can only run after the content view has been set. Each lookup throws an
 * exception if a view is missing or has another type.
 */
package com.belmeto.mine.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyVediosActivity_ViewBinding implements Unbinder {
  private MyVediosActivity target;

  /**
   * Kept so that unbind can detach the click listener from the back button.
   */
  private View view7f09016b;

  @UiThread
  public MyVediosActivity_ViewBinding(MyVediosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyVediosActivity_ViewBinding(final MyVediosActivity target, View source) {
    this.target = target;

    View view;
    target.commonTitleTxt = Utils.findRequiredViewAsType(source, R.id.commonTitleTxt, "field 'commonTitleTxt'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvView, "field 'recyclerView'", RecyclerView.class);
    target.smrRf = Utils.findRequiredViewAsType(source, R.id.srlView, "field 'smrRf'", SmartRefreshLayout.class);
    target.ivNone = Utils.findRequiredViewAsType(source, R.id.ivNone, "field 'ivNone'", ImageView.class);
    target.tvNone = Utils.findRequiredViewAsType(source, R.id.tvNone, "field 'tvNone'", TextView.class);
    target.tvNone2 = Utils.findRequiredViewAsType(source, R.id.tvNone2, "field 'tvNone2'", TextView.class);
    target.llNone = Utils.findRequiredViewAsType(source, R.id.llNone, "field 'llNone'", LinearLayout.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.llBg, "field 'llBg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onClick'");
    view7f09016b = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched
    // before it forwards to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVediosActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so that the activity no longer refers to its views after unbinding.
    target.commonTitleTxt = null;
    target.recyclerView = null;
    target.smrRf = null;
    target.ivNone = null;
    target.tvNone = null;
    target.tvNone2 = null;
    target.llNone = null;
    target.llBg = null;

    view7f09016b.setOnClickListener(null);
    view7f09016b = null;
  }
}
