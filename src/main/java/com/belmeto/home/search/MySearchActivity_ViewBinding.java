/*
 * Connects MySearchActivity's three view fields and its back-icon click to views found under a
 * root view. unbind undoes both, so the views no longer reference the activity.
 */
package com.belmeto.home.search;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeto.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MySearchActivity_ViewBinding implements Unbinder {
  private MySearchActivity target;

  private View view7f09016b;

  public MySearchActivity_ViewBinding(MySearchActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public MySearchActivity_ViewBinding(final MySearchActivity target, View source) {
    this.target = target;

    target.common_title_txt = Utils.findRequiredViewAsType(source, R.id.common_title_txt, "field 'common_title_txt'", TextView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.indicator_view, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // Kept only so unbind can detach the listener; the back icon is not stored in the activity.
    view7f09016b = Utils.findRequiredView(source, R.id.common_back_img, "method 'onClick'");
    view7f09016b.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MySearchActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title_txt = null;
    target.magicIndicator = null;
    target.viewPager = null;

    view7f09016b.setOnClickListener(null);
    view7f09016b = null;
  }
}
