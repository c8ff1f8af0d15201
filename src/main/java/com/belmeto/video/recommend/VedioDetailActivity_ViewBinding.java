/*
 * Connects the views of VedioDetailActivity's layout to its fields and routes taps on five of them
 * to target.onClick. The constructor looks up each required id under a root view, casts it and
 * stores it on the target. It also keeps its own reference to every clickable view so that unbind
 * can remove those listeners later. unbind clears the target's fields and these references and may
 * run only once per binding.
 */
package com.belmeto.video.recommend;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.belmeto.R;
import com.belmeto.view.CircleImageView;
import com.belmeto.view.DrawableTextView;
import com.belmeto.view.consecutivescroller.ConsecutiveScrollerLayout;
import com.belmeto.view.consecutivescroller.ConsecutiveViewPager;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VedioDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null here to detect a second call.
   */
  private VedioDetailActivity target;

  /**
   * Kept separately because unbind sets the target's fields to null before it removes the
   * listeners.
   */
  private View focusClickView;
  private View commentClickView;
  private View zanClickView;
  private View collectClickView;
  private View commentNumClickView;

  @UiThread
  public VedioDetailActivity_ViewBinding(VedioDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VedioDetailActivity_ViewBinding(final VedioDetailActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted field name appears in
    // that exception's message.
    target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tvVideoTitle, "field 'tvVideoTitle'", TextView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tvCourseName, "field 'tvCourseName'", TextView.class);
    target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tvPeople, "field 'tvPeople'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvFocusPeople = Utils.findRequiredViewAsType(source, R.id.tvFocusPeople, "field 'tvFocusPeople'", TextView.class);
    // Reused for each clickable view: it is found once, then cast into the field, saved for unbind
    // and given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tvFocus, "field 'tvFocus' and method 'onClick'");
    target.tvFocus = Utils.castView(view, R.id.tvFocus, "field 'tvFocus'", TextView.class);
    focusClickView = view;
    // The debouncing listener drops clicks that arrive too soon after an accepted one and passes
    // the rest to target.onClick with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ConsecutiveViewPager.class);
    target.consecutiveScrollerLayout = Utils.findRequiredViewAsType(source, R.id.consecutiveScrollerLayout, "field 'consecutiveScrollerLayout'", ConsecutiveScrollerLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tvComment, "field 'tvComment' and method 'onClick'");
    target.tvComment = Utils.castView(view, R.id.tvComment, "field 'tvComment'", TextView.class);
    commentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvZan, "field 'tvZan' and method 'onClick'");
    target.tvZan = Utils.castView(view, R.id.tvZan, "field 'tvZan'", DrawableTextView.class);
    zanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvcollect, "field 'tvcollect' and method 'onClick'");
    target.tvcollect = Utils.castView(view, R.id.tvcollect, "field 'tvcollect'", DrawableTextView.class);
    collectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCommentNum, "field 'tvCommentNum' and method 'onClick'");
    target.tvCommentNum = Utils.castView(view, R.id.tvCommentNum, "field 'tvCommentNum'", DrawableTextView.class);
    commentNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View, so no cast is needed.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Throws if the bindings were already cleared, so a second unbind fails instead of silently
    // doing nothing.
    VedioDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mAliyunVodPlayerView = null;
    target.tvVideoTitle = null;
    target.tvCourseName = null;
    target.tvPeople = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvFocusPeople = null;
    target.tvFocus = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.consecutiveScrollerLayout = null;
    target.refreshLayout = null;
    target.tvComment = null;
    target.tvZan = null;
    target.tvcollect = null;
    target.tvCommentNum = null;
    target.line = null;
    target.llBottom = null;

    // Removing each listener drops its reference to the activity; the saved views are used because
    // the target's fields are already null by this point.
    focusClickView.setOnClickListener(null);
    focusClickView = null;
    commentClickView.setOnClickListener(null);
    commentClickView = null;
    zanClickView.setOnClickListener(null);
    zanClickView = null;
    collectClickView.setOnClickListener(null);
    collectClickView = null;
    commentNumClickView.setOnClickListener(null);
    commentNumClickView = null;
  }
}
