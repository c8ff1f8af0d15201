/*
 * Connects MyTestsDetailActivity's fields to the views in its layout and routes clicks on tvSure
 * and the back area to the activity's onClick. The constructor looks up each view by id with
 * ButterKnife's helpers, which fail with a message naming the field if a required view is missing
 * or of the wrong type. It also attaches debounced click listeners. unbind reverses this by
 * clearing each field and detaching both listeners, and it can run only once.
 */
package com.belmeto.home.myTest;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeto.R;

import per.wsj.library.AndRatingBar;

public class MyTestsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null to mark the bindings as cleared.
   */
  private MyTestsDetailActivity target;

  /**
   * view2131297987 and view2131296619 keep the two clickable views so unbind can remove their
   * listeners.
   */
  private View view2131297987;

  private View view2131296619;

  /**
   * Uses the window's decor view as the root, so the content view must already be set, as onCreate
   * does before binding.
   */
  public MyTestsDetailActivity_ViewBinding(MyTestsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyTestsDetailActivity_ViewBinding(final MyTestsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.commonTitleTxt = Utils.findRequiredViewAsType(source, R.id.common_title_txt, "field 'commonTitleTxt'", TextView.class);
    target.tvTestName = Utils.findRequiredViewAsType(source, R.id.tvTestName, "field 'tvTestName'", TextView.class);
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tvLength, "field 'tvLength'", TextView.class);
    target.tvSocre = Utils.findRequiredViewAsType(source, R.id.tvSocre, "field 'tvSocre'", TextView.class);
    target.tvSubjectNum = Utils.findRequiredViewAsType(source, R.id.tvSubjectNum, "field 'tvSubjectNum'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", AndRatingBar.class);
    target.tvMultipleChoice = Utils.findRequiredViewAsType(source, R.id.tvMultipleChoice, "field 'tvMultipleChoice'", TextView.class);
    target.tvMultiSelect = Utils.findRequiredViewAsType(source, R.id.tvMultiSelect, "field 'tvMultiSelect'", TextView.class);
    target.tvJudge = Utils.findRequiredViewAsType(source, R.id.tvJudge, "field 'tvJudge'", TextView.class);
    target.tvFill = Utils.findRequiredViewAsType(source, R.id.tvFill, "field 'tvFill'", TextView.class);
    target.tvAsk = Utils.findRequiredViewAsType(source, R.id.tvAsk, "field 'tvAsk'", TextView.class);
    target.llMultipleChoice = Utils.findRequiredViewAsType(source, R.id.llMultipleChoice, "field 'llMultipleChoice'", LinearLayout.class);
    target.llMultiSelect = Utils.findRequiredViewAsType(source, R.id.llMultiSelect, "field 'llMultiSelect'", LinearLayout.class);
    target.llJudge = Utils.findRequiredViewAsType(source, R.id.llJudge, "field 'llJudge'", LinearLayout.class);
    target.llFill = Utils.findRequiredViewAsType(source, R.id.llFill, "field 'llFill'", LinearLayout.class);
    target.llAsk = Utils.findRequiredViewAsType(source, R.id.llAsk, "field 'llAsk'", LinearLayout.class);
    // tvSure is looked up once as a plain View and then cast, so one reference serves both the
    // field and the click listener.
    view = Utils.findRequiredView(source, R.id.tvSure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tvSure, "field 'tvSure'", TextView.class);
    view2131297987 = view;
    // The debouncing listener ignores a second click that arrives before the main thread has moved
    // past the first; onClick still applies its own antiShake check afterwards.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loadingTv = Utils.findRequiredViewAsType(source, R.id.loadingTv, "field 'loadingTv'", TextView.class);
    target.loading_view_progressbar = Utils.findRequiredViewAsType(source, R.id.loading_view_progressbar, "field 'loading_view_progressbar'", ProgressBar.class);
    target.loadingIv = Utils.findRequiredViewAsType(source, R.id.loadingIv, "field 'loadingIv'", ImageView.class);
    target.loadingTvInit = Utils.findRequiredViewAsType(source, R.id.loadingTvInit, "field 'loadingTvInit'", TextView.class);
    target.llProgress = Utils.findRequiredViewAsType(source, R.id.llProgress, "field 'llProgress'", LinearLayout.class);
    target.llMiddle = Utils.findRequiredViewAsType(source, R.id.llMiddle, "field 'llMiddle'", LinearLayout.class);
    // The back area has no field and is looked up only to attach its click listener.
    view = Utils.findRequiredView(source, R.id.common_back_img_layout, "method 'onClick'");
    view2131296619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyTestsDetailActivity target = this.target;
    // A second call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTxt = null;
    target.tvTestName = null;
    target.tvLength = null;
    target.tvSocre = null;
    target.tvSubjectNum = null;
    target.ratingBar = null;
    target.tvMultipleChoice = null;
    target.tvMultiSelect = null;
    target.tvJudge = null;
    target.tvFill = null;
    target.tvAsk = null;
    target.llMultipleChoice = null;
    target.llMultiSelect = null;
    target.llJudge = null;
    target.llFill = null;
    target.llAsk = null;
    target.tvSure = null;
    target.loadingTv = null;
    target.loading_view_progressbar = null;
    target.loadingIv = null;
    target.loadingTvInit = null;
    target.llProgress = null;
    target.llMiddle = null;

    // Removing the listeners means a later click can no longer reach the activity through these
    // listeners.
    view2131297987.setOnClickListener(null);
    view2131297987 = null;
    view2131296619.setOnClickListener(null);
    view2131296619 = null;
  }
}
