/*
 * Connects PersonalHomeActivity's annotated fields and click handler to the views of its layout,
 * and releases them again in unbind. Each view is looked up by id under a root view, checked for
 * the expected type and assigned to the matching field. llBack and llFocus also get debouncing
 * click listeners that both forward to the activity's single onClick, which tells them apart by
 * view id. The two clickable views are kept in fields so unbind can remove their listeners after
 * clearing every bound field.
 */
package com.belmeto.mine.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeto.R;
import com.belmeto.view.CircleImageView;
import com.belmeto.view.consecutivescroller.ConsecutiveScrollerLayout;
import com.belmeto.view.consecutivescroller.ConsecutiveViewPager;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PersonalHomeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind, which marks the binding as
   * cleared.
   */
  private PersonalHomeActivity target;

  /**
   * Kept only so unbind can remove the click listener it set on llBack.
   */
  private View llBackClickView;

  /**
   * Kept only so unbind can remove the click listener it set on llFocus.
   */
  private View llFocusClickView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout; it must run after the content view is set or the required lookups fail.
   */
  public PersonalHomeActivity_ViewBinding(PersonalHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalHomeActivity_ViewBinding(final PersonalHomeActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the given description when the id is not found, and castView
    // fails when the view is of another type, so a layout without llBack cannot be bound.
    view = Utils.findRequiredView(source, R.id.llBack, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.llBack, "field 'llBack'", LinearLayout.class);
    llBackClickView = view;
    // The debouncing listener drops rapid repeat clicks, and both clickable views forward to the
    // same onClick method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that only carry a field, with no click handler, are found and type-checked in a single
    // call.
    target.llMineTop = Utils.findRequiredViewAsType(source, R.id.ll_mine_top, "field 'llMineTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llFocus, "field 'llFocus' and method 'onClick'");
    target.llFocus = Utils.castView(view, R.id.llFocus, "field 'llFocus'", LinearLayout.class);
    llFocusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivFocus = Utils.findRequiredViewAsType(source, R.id.ivFocus, "field 'ivFocus'", ImageView.class);
    target.tvFocus = Utils.findRequiredViewAsType(source, R.id.tvFocus, "field 'tvFocus'", TextView.class);
    target.ivUserImg = Utils.findRequiredViewAsType(source, R.id.ivUserImg, "field 'ivUserImg'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tvUserId, "field 'tvUserId'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tvAge, "field 'tvAge'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tvJob, "field 'tvJob'", TextView.class);
    target.llThreeInfo = Utils.findRequiredViewAsType(source, R.id.llThreeInfo, "field 'llThreeInfo'", LinearLayout.class);
    target.tvPraiseNum = Utils.findRequiredViewAsType(source, R.id.tvPraiseNum, "field 'tvPraiseNum'", TextView.class);
    target.tvFocusOnNum = Utils.findRequiredViewAsType(source, R.id.tvFocusOnNum, "field 'tvFocusOnNum'", TextView.class);
    target.tvFansNumb = Utils.findRequiredViewAsType(source, R.id.tvFansNumb, "field 'tvFansNumb'", TextView.class);
    target.tvCollectNum = Utils.findRequiredViewAsType(source, R.id.tvCollectNum, "field 'tvCollectNum'", TextView.class);
    target.llFourInfo = Utils.findRequiredViewAsType(source, R.id.llFourInfo, "field 'llFourInfo'", LinearLayout.class);
    target.rlUserInfos = Utils.findRequiredViewAsType(source, R.id.rlUserInfos, "field 'rlUserInfos'", RelativeLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ConsecutiveViewPager.class);
    target.consecutiveScrollerLayout = Utils.findRequiredViewAsType(source, R.id.consecutiveScrollerLayout, "field 'consecutiveScrollerLayout'", ConsecutiveScrollerLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * Clears every bound field and removes both click listeners so the views no longer call back
   * into the activity; calling it a second time throws because target is already null.
   */
  @Override
  public void unbind() {
    PersonalHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.llMineTop = null;
    target.llFocus = null;
    target.ivFocus = null;
    target.tvFocus = null;
    target.ivUserImg = null;
    target.tvUserName = null;
    target.tvUserId = null;
    target.tvAge = null;
    target.tvLocation = null;
    target.tvJob = null;
    target.llThreeInfo = null;
    target.tvPraiseNum = null;
    target.tvFocusOnNum = null;
    target.tvFansNumb = null;
    target.tvCollectNum = null;
    target.llFourInfo = null;
    target.rlUserInfos = null;
    target.rlTop = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.consecutiveScrollerLayout = null;
    target.refreshLayout = null;

    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
    llFocusClickView.setOnClickListener(null);
    llFocusClickView = null;
  }
}
