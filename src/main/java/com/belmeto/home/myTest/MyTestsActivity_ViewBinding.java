/*
 * Binds MyTestsActivity's title, tab strip and ViewPager fields and routes back-arrow clicks to
 * its onClick; unbind clears the fields and removes that click listener.
 */
package com.belmeto.home.myTest;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeto.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyTestsActivity_ViewBinding implements Unbinder {
  private MyTestsActivity target;

  /**
   * Holds the back-arrow view so unbind can remove the listener it set.
   */
  private View view2131296619;

  @UiThread
  public MyTestsActivity_ViewBinding(MyTestsActivity target) {
    // Without a given source view, lookups start from the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTestsActivity_ViewBinding(final MyTestsActivity target, View source) {
    this.target = target;

    View view;
    target.common_title_txt = Utils.findRequiredViewAsType(source, R.id.common_title_txt, "field 'common_title_txt'", TextView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.indicator_view, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296619 = view;
    // The debouncing listener drops a click that arrives right after another one, so a fast double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTestsActivity target = this.target;
    // A second unbind throws; target is nulled before the fields so the binding cannot be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title_txt = null;
    target.magicIndicator = null;
    target.viewPager = null;

    // Removing the listener drops its reference to the activity held by the captured target.
    view2131296619.setOnClickListener(null);
    view2131296619 = null;
  }
}
