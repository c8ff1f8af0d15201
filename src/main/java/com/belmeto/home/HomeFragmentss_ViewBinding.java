/*
 * Wires the views of HomeFragmentss's layout into the fragment's fields and routes taps on
 * thirteen views to its single onClick(View) method. The constructor looks up each view under the
 * given source by resource id, checks it against the field's declared type and stores it on the
 * target. Views that take taps also get a debouncing listener and are kept in this object's own
 * fields. unbind() reverses that work: it clears the target's fields, detaches every listener and
 * drops the target, and it can succeed only once per binding.
 */
package com.belmeto.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeto.R;
import com.belmeto.view.CircleImageView;
import com.belmeto.view.consecutivescroller.ConsecutiveScrollerLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeFragmentss_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind() sets it to null, which is how a second unbind() call is
   * detected.
   */
  private HomeFragmentss target;

  /**
   * Views holding click listeners, kept only so unbind() can remove those listeners later; six of
   * them, llTitle through tvJobLook, have no matching field on the fragment.
   */
  private View rlTypeClick;
  private View llSearch2Click;
  private View llSearchConentClick;
  private View ivHeadClick;
  private View tvNextLevel2Click;
  private View viewFlipperClick;
  private View llLevelClick;
  private View llTitleClick;
  private View llTitle2Click;
  private View rlProgressBarClick;
  private View tvTodayTaskLookClick;
  private View tvMonthTaskLookClick;
  private View tvJobLookClick;

  /**
   * Every lookup is required: if no view under source has the id, or the view has a different type
   * than the field, ButterKnife's Utils throws an IllegalStateException whose message quotes the
   * description string. Binding then stops at that point, and fields bound earlier stay set.
   */
  public HomeFragmentss_ViewBinding(final HomeFragmentss target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView are split here, instead of using findRequiredViewAsType,
    // because the untyped view is also needed to attach the listener and to store it in
    // rlTypeClick.
    view = Utils.findRequiredView(source, R.id.rlType, "field 'rlType' and method 'onClick'");
    target.rlType = Utils.castView(view, R.id.rlType, "field 'rlType'", RelativeLayout.class);
    rlTypeClick = view;
    // The debouncing listener drops a tap that arrives while an earlier tap is still being
    // handled, so a quick double tap cannot run onClick twice. doClick passes the tapped view on,
    // and because all thirteen views share target.onClick, that method has to tell them apart
    // itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields without a click handler use findRequiredViewAsType, which does the lookup and the
    // type check in one call.
    target.rcvType = Utils.findRequiredViewAsType(source, R.id.rcvType, "field 'rcvType'", RecyclerView.class);
    target.rcvNavigation = Utils.findRequiredViewAsType(source, R.id.rcvNavigation, "field 'rcvNavigation'", RecyclerView.class);
    target.ivTitleArrow = Utils.findRequiredViewAsType(source, R.id.ivTitleArrow, "field 'ivTitleArrow'", ImageView.class);
    target.ivTitleArrow2 = Utils.findRequiredViewAsType(source, R.id.ivTitleArrow2, "field 'ivTitleArrow2'", ImageView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tvTitle2, "field 'tvTitle2'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    // The search layout llSearch is only bound, while llSearch2 also forwards taps in the same way
    // as rlType.
    view = Utils.findRequiredView(source, R.id.llSearch2, "field 'llSearch2' and method 'onClick'");
    target.llSearch2 = Utils.castView(view, R.id.llSearch2, "field 'llSearch2'", LinearLayout.class);
    llSearch2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llName = Utils.findRequiredViewAsType(source, R.id.llName, "field 'llName'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llSearchConent, "field 'llSearchConent' and method 'onClick'");
    target.llSearchConent = Utils.castView(view, R.id.llSearchConent, "field 'llSearchConent'", LinearLayout.class);
    llSearchConentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivHead, "field 'ivHead' and method 'onClick'");
    target.ivHead = Utils.castView(view, R.id.ivHead, "field 'ivHead'", CircleImageView.class);
    ivHeadClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivHead2 = Utils.findRequiredViewAsType(source, R.id.ivHead2, "field 'ivHead2'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tvLevel, "field 'tvLevel'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.ivLevel, "field 'ivLevel'", ImageView.class);
    target.tvUpgradeScore = Utils.findRequiredViewAsType(source, R.id.tvUpgradeScore, "field 'tvUpgradeScore'", TextView.class);
    target.tvNextLevel = Utils.findRequiredViewAsType(source, R.id.tvNextLevel, "field 'tvNextLevel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvNextLevel2, "field 'tvNextLevel2' and method 'onClick'");
    target.tvNextLevel2 = Utils.castView(view, R.id.tvNextLevel2, "field 'tvNextLevel2'", TextView.class);
    tvNextLevel2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tvCompany, "field 'tvCompany'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    // The listener sits on the ViewFlipper itself, so onClick receives the flipper as its view
    // argument.
    view = Utils.findRequiredView(source, R.id.viewFlipper, "field 'viewFlipper' and method 'onClick'");
    target.viewFlipper = Utils.castView(view, R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
    viewFlipperClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llViewFlipper = Utils.findRequiredViewAsType(source, R.id.llViewFlipper, "field 'llViewFlipper'", LinearLayout.class);
    target.tvTodayTask = Utils.findRequiredViewAsType(source, R.id.tvTodayTask, "field 'tvTodayTask'", TextView.class);
    target.llTodayTask = Utils.findRequiredViewAsType(source, R.id.llTodayTask, "field 'llTodayTask'", LinearLayout.class);
    target.tvMonthTask = Utils.findRequiredViewAsType(source, R.id.tvMonthTask, "field 'tvMonthTask'", TextView.class);
    target.llMonthTask = Utils.findRequiredViewAsType(source, R.id.llMonthTask, "field 'llMonthTask'", LinearLayout.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tvJob, "field 'tvJob'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llLevel, "field 'llLevel' and method 'onClick'");
    target.llLevel = Utils.castView(view, R.id.llLevel, "field 'llLevel'", LinearLayout.class);
    llLevelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llJob = Utils.findRequiredViewAsType(source, R.id.llJob, "field 'llJob'", LinearLayout.class);
    target.llTask = Utils.findRequiredViewAsType(source, R.id.llTask, "field 'llTask'", LinearLayout.class);
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.homeBanner, "field 'homeBanner'", Banner.class);
    // spaceNews is taken as a plain View, so no type check is made for it.
    target.spaceNews = Utils.findRequiredView(source, R.id.spaceNews, "field 'spaceNews'");
    target.llNews = Utils.findRequiredViewAsType(source, R.id.llNews, "field 'llNews'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smrRf = Utils.findRequiredViewAsType(source, R.id.smrRf, "field 'smrRf'", SmartRefreshLayout.class);
    target.llBanner = Utils.findRequiredViewAsType(source, R.id.llBanner, "field 'llBanner'", LinearLayout.class);
    target.consecutiveScrollerLayout = Utils.findRequiredViewAsType(source, R.id.consecutiveScrollerLayout, "field 'consecutiveScrollerLayout'", ConsecutiveScrollerLayout.class);
    // From here on the views are found only to attach listeners. The fragment has no field for
    // them, so the description names just the method and nothing on the target is assigned.
    view = Utils.findRequiredView(source, R.id.llTitle, "method 'onClick'");
    llTitleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llTitle2, "method 'onClick'");
    llTitle2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlProgressBar, "method 'onClick'");
    rlProgressBarClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTodayTaskLook, "method 'onClick'");
    tvTodayTaskLookClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMonthTaskLook, "method 'onClick'");
    tvMonthTaskLookClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvJobLook, "method 'onClick'");
    tvJobLookClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // this.target is copied and cleared before any other work, so a repeated call finds null and
    // throws instead of touching the fragment a second time.
    HomeFragmentss target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the view hierarchy be freed while the fragment object
    // lives on. Any fragment code that runs after unbind will find these fields null.
    target.rlType = null;
    target.rcvType = null;
    target.rcvNavigation = null;
    target.ivTitleArrow = null;
    target.ivTitleArrow2 = null;
    target.tvTitle2 = null;
    target.tvTitle = null;
    target.llSearch = null;
    target.llSearch2 = null;
    target.llName = null;
    target.llSearchConent = null;
    target.ivHead = null;
    target.ivHead2 = null;
    target.tvName = null;
    target.tvLevel = null;
    target.tvScore = null;
    target.ivLevel = null;
    target.tvUpgradeScore = null;
    target.tvNextLevel = null;
    target.tvNextLevel2 = null;
    target.tvCompany = null;
    target.progressBar = null;
    target.rlTop = null;
    target.viewFlipper = null;
    target.llViewFlipper = null;
    target.tvTodayTask = null;
    target.llTodayTask = null;
    target.tvMonthTask = null;
    target.llMonthTask = null;
    target.tvJob = null;
    target.llLevel = null;
    target.llJob = null;
    target.llTask = null;
    target.homeBanner = null;
    target.spaceNews = null;
    target.llNews = null;
    target.recyclerView = null;
    target.smrRf = null;
    target.llBanner = null;
    target.consecutiveScrollerLayout = null;

    // Each listener captures the fragment, so removing it stops the view from keeping the fragment
    // reachable and stops taps from reaching onClick after unbind. The stored view reference is
    // then dropped as well.
    rlTypeClick.setOnClickListener(null);
    rlTypeClick = null;
    llSearch2Click.setOnClickListener(null);
    llSearch2Click = null;
    llSearchConentClick.setOnClickListener(null);
    llSearchConentClick = null;
    ivHeadClick.setOnClickListener(null);
    ivHeadClick = null;
    tvNextLevel2Click.setOnClickListener(null);
    tvNextLevel2Click = null;
    viewFlipperClick.setOnClickListener(null);
    viewFlipperClick = null;
    llLevelClick.setOnClickListener(null);
    llLevelClick = null;
    llTitleClick.setOnClickListener(null);
    llTitleClick = null;
    llTitle2Click.setOnClickListener(null);
    llTitle2Click = null;
    rlProgressBarClick.setOnClickListener(null);
    rlProgressBarClick = null;
    tvTodayTaskLookClick.setOnClickListener(null);
    tvTodayTaskLookClick = null;
    tvMonthTaskLookClick.setOnClickListener(null);
    tvMonthTaskLookClick = null;
    tvJobLookClick.setOnClickListener(null);
    tvJobLookClick = null;
  }
}
