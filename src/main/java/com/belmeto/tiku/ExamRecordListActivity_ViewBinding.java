/*
 * Binds ExamRecordListActivity's title, tab and pager fields and routes the back button to its
 * onClick; unbind clears the fields and the listener.
 */
package com.belmeto.tiku;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeto.R;
import com.google.android.material.tabs.TabLayout;

public class ExamRecordListActivity_ViewBinding implements Unbinder {
  private ExamRecordListActivity target;

  private View viewCommonBack;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity's
   * content.
   */
  public ExamRecordListActivity_ViewBinding(ExamRecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExamRecordListActivity_ViewBinding(final ExamRecordListActivity target, View source) {
    this.target = target;

    View view;
    target.commonTitleTxt = Utils.findRequiredViewAsType(source, R.id.common_title_txt, "field 'commonTitleTxt'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onClick'");
    viewCommonBack = view;
    // DebouncingOnClickListener filters out rapid repeat taps before calling onClick, which
    // finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ExamRecordListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTxt = null;
    target.tabLayout = null;
    target.viewPager = null;

    // The back view is kept in a field only so that its listener can be removed here.
    viewCommonBack.setOnClickListener(null);
    viewCommonBack = null;
  }
}
