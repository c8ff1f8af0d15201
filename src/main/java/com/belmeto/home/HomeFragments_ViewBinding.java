/*
 * Binds the views of a HomeFragments instance to its fields from a source view and routes clicks
 * to its onClick. The constructor looks up each id under source, casts the view to the field's
 * type and stores it. For thirteen clickable ids it also wraps target.onClick in a
 * DebouncingOnClickListener and keeps the view in a private field. unbind then nulls the target's
 * fields and, through those kept views, removes each listener. unbind must follow the constructor
 * and can run only once; a second call throws IllegalStateException.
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

public class HomeFragments_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats null here as a sign it has already run.
   */
  private HomeFragments target;

  /**
   * Views kept only so unbind can clear their listeners. llTitle, llTitle2, rlProgressBar and the
   * three Look views get no target field, so these private fields are the only references to them.
   */
  private View rlTypeView;
  private View llSearch2View;
  private View llSearchContentView;
  private View ivHeadView;
  private View tvNextLevel2View;
  private View viewFlipperView;
  private View llLevelView;
  private View llTitleView;
  private View llTitle2View;
  private View rlProgressBarView;
  private View tvTodayTaskLookView;
  private View tvMonthTaskLookView;
  private View tvJobLookView;

  /**
   * Each lookup throws if the id is missing under source or, for typed lookups, if the view is not
   * the expected class. The quoted text names the field or method in that error. Bindings run in
   * order, so a failure leaves earlier fields set and later ones null.
   */
  public HomeFragments_ViewBinding(final HomeFragments target, View source) {
    this.target = target;

    // view is reused for each clickable id: it is found once, cast into the target field, saved in
    // its private field, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.rlType, "field 'rlType' and method 'onClick'");
    target.rlType = Utils.castView(view, R.id.rlType, "field 'rlType'", RelativeLayout.class);
    rlTypeView = view;
    // DebouncingOnClickListener drops repeat clicks until a reset it posts to the main thread has
    // run, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable id shares this one target.onClick(View), which is passed the tapped view
        // p0.
        target.onClick(p0);
      }
    });
    // Plain fields are looked up and type-checked in one call, and no listener is attached.
    target.rcvType = Utils.findRequiredViewAsType(source, R.id.rcvType, "field 'rcvType'", RecyclerView.class);
    target.rcvNavigation = Utils.findRequiredViewAsType(source, R.id.rcvNavigation, "field 'rcvNavigation'", RecyclerView.class);
    target.ivTitleArrow = Utils.findRequiredViewAsType(source, R.id.ivTitleArrow, "field 'ivTitleArrow'", ImageView.class);
    target.ivTitleArrow2 = Utils.findRequiredViewAsType(source, R.id.ivTitleArrow2, "field 'ivTitleArrow2'", ImageView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tvTitle2, "field 'tvTitle2'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llSearch2, "field 'llSearch2' and method 'onClick'");
    target.llSearch2 = Utils.castView(view, R.id.llSearch2, "field 'llSearch2'", LinearLayout.class);
    llSearch2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llName = Utils.findRequiredViewAsType(source, R.id.llName, "field 'llName'", LinearLayout.class);
    // The id and target field are spelled llSearchConent, while the kept view is
    // llSearchContentView. Both refer to R.id.llSearchConent.
    view = Utils.findRequiredView(source, R.id.llSearchConent, "field 'llSearchConent' and method 'onClick'");
    target.llSearchConent = Utils.castView(view, R.id.llSearchConent, "field 'llSearchConent'", LinearLayout.class);
    llSearchContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivHead, "field 'ivHead' and method 'onClick'");
    // ivHead must be a CircleImageView, or the cast check throws.
    target.ivHead = Utils.castView(view, R.id.ivHead, "field 'ivHead'", CircleImageView.class);
    ivHeadView = view;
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
    tvNextLevel2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tvCompany, "field 'tvCompany'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.viewFlipper, "field 'viewFlipper' and method 'onClick'");
    target.viewFlipper = Utils.castView(view, R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
    viewFlipperView = view;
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
    llLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llJob = Utils.findRequiredViewAsType(source, R.id.llJob, "field 'llJob'", LinearLayout.class);
    target.llTask = Utils.findRequiredViewAsType(source, R.id.llTask, "field 'llTask'", LinearLayout.class);
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.homeBanner, "field 'homeBanner'", Banner.class);
    // Fetched without a type check, so any view class at R.id.spaceNews is accepted.
    target.spaceNews = Utils.findRequiredView(source, R.id.spaceNews, "field 'spaceNews'");
    target.llNews = Utils.findRequiredViewAsType(source, R.id.llNews, "field 'llNews'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smrRf = Utils.findRequiredViewAsType(source, R.id.smrRf, "field 'smrRf'", SmartRefreshLayout.class);
    target.llBanner = Utils.findRequiredViewAsType(source, R.id.llBanner, "field 'llBanner'", LinearLayout.class);
    target.consecutiveScrollerLayout = Utils.findRequiredViewAsType(source, R.id.consecutiveScrollerLayout, "field 'consecutiveScrollerLayout'", ConsecutiveScrollerLayout.class);
    // From here on, ids are bound for clicks only. The error text is just "method 'onClick'", and
    // no target field is set.
    view = Utils.findRequiredView(source, R.id.llTitle, "method 'onClick'");
    llTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llTitle2, "method 'onClick'");
    llTitle2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlProgressBar, "method 'onClick'");
    rlProgressBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTodayTaskLook, "method 'onClick'");
    tvTodayTaskLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMonthTaskLook, "method 'onClick'");
    tvMonthTaskLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvJobLook, "method 'onClick'");
    tvJobLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must run at most once, after the constructor has finished. A second call finds target null and
   * throws.
   */
  @Override
  public void unbind() {
    // Copies target to a local and clears the field first, so this binding stops holding the
    // fragment and any later call sees null.
    HomeFragments target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set on target, so the fragment holds none of these views
    // afterward.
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

    // Removes the listeners through the kept views. Each anonymous listener captures the final
    // target parameter and would otherwise keep the fragment reachable from its view.
    rlTypeView.setOnClickListener(null);
    rlTypeView = null;
    llSearch2View.setOnClickListener(null);
    llSearch2View = null;
    llSearchContentView.setOnClickListener(null);
    llSearchContentView = null;
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    tvNextLevel2View.setOnClickListener(null);
    tvNextLevel2View = null;
    viewFlipperView.setOnClickListener(null);
    viewFlipperView = null;
    llLevelView.setOnClickListener(null);
    llLevelView = null;
    llTitleView.setOnClickListener(null);
    llTitleView = null;
    llTitle2View.setOnClickListener(null);
    llTitle2View = null;
    rlProgressBarView.setOnClickListener(null);
    rlProgressBarView = null;
    tvTodayTaskLookView.setOnClickListener(null);
    tvTodayTaskLookView = null;
    tvMonthTaskLookView.setOnClickListener(null);
    tvMonthTaskLookView = null;
    tvJobLookView.setOnClickListener(null);
    tvJobLookView = null;
  }
}
