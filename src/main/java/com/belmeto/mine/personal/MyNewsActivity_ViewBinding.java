/*
 * Binds MyNewsActivity's view fields and its back-row click, and undoes both. The one-argument
 * constructor searches the window's decor view, so the content view must already be set, as
 * onCreate does before binding. The two-argument constructor looks up each id and routes taps on
 * llReturn to target.onClick. unbind clears the fields and that listener, and it throws if it is
 * called a second time.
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

public class MyNewsActivity_ViewBinding implements Unbinder {
  private MyNewsActivity target;

  /**
   * Kept only so unbind can take the click listener off this view again.
   */
  private View onClickView;

  @UiThread
  public MyNewsActivity_ViewBinding(MyNewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyNewsActivity_ViewBinding(final MyNewsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given type; the quoted text
    // names the field in the message.
    target.commonTitleTxt = Utils.findRequiredViewAsType(source, R.id.common_title_txt, "field 'commonTitleTxt'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvView, "field 'recyclerView'", RecyclerView.class);
    target.smrRf = Utils.findRequiredViewAsType(source, R.id.srlView, "field 'smrRf'", SmartRefreshLayout.class);
    target.ivNone = Utils.findRequiredViewAsType(source, R.id.ivNone, "field 'ivNone'", ImageView.class);
    target.tvNone = Utils.findRequiredViewAsType(source, R.id.tvNone, "field 'tvNone'", TextView.class);
    target.tvNone2 = Utils.findRequiredViewAsType(source, R.id.tvNone2, "field 'tvNone2'", TextView.class);
    target.llNone = Utils.findRequiredViewAsType(source, R.id.llNone, "field 'llNone'", LinearLayout.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.llBg, "field 'llBg'", LinearLayout.class);
    // llReturn only has to exist; it is not stored in any field on the activity.
    view = Utils.findRequiredView(source, R.id.llReturn, "method 'onClick'");
    onClickView = view;
    // The debouncing listener drops a further tap that comes before the previous one has been
    // handled, so quick repeated taps don't each call finish.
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
    MyNewsActivity target = this.target;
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

    // The anonymous listener holds a reference to the activity, so removing it keeps the view from
    // holding onto the activity after unbind.
    onClickView.setOnClickListener(null);
    onClickView = null;
  }
}
