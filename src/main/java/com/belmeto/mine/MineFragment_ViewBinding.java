/*
 * Binds MineFragment's view fields from a root view and routes the clicks of thirteen views to
 * MineFragment.onClick. The constructor finds each required id, casts it to the field's type and
 * stores it in the target; for clickable views it also keeps its own reference. unbind reverses
 * this once: it drops the target, nulls every bound field and detaches each listener kept here,
 * and throws if called again.
 */
package com.belmeto.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeto.R;
import com.belmeto.view.CircleImageView;
import com.belmeto.view.consecutivescroller.ConsecutiveScrollerLayout;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private MineFragment target;

  /**
   * Clickable views kept so unbind can remove their listeners; llPraise through llSubjectNum have
   * no field in the fragment and are reachable only here.
   */
  private View llSettingView;
  private View llBackView;
  private View rlMessageView;
  private View ivUserImgView;
  private View tvUserNameView;
  private View llMineSignInView;
  private View llPraiseView;
  private View llMyFocusView;
  private View llFansView;
  private View llCollectView;
  private View llLearnDayView;
  private View llLearnTimeView;
  private View llSubjectNumView;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws, naming the field, when the id is missing from
    // the layout or the view has another type, so a layout change fails at bind time rather than
    // as a null later.
    target.rl_mine_top = Utils.findRequiredViewAsType(source, R.id.rl_mine_top, "field 'rl_mine_top'", RelativeLayout.class);
    View view;
    // A view that is both a field and a click target is found once, cast for the field, then given
    // a listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.llSetting, "field 'llSetting' and method 'onClick'");
    target.llSetting = Utils.castView(view, R.id.llSetting, "field 'llSetting'", LinearLayout.class);
    llSettingView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a double tap cannot
    // open the same screen twice; doClick passes the view on so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBack, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.llBack, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views are bound as fields only and get no listener.
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.ivMessage, "field 'ivMessage'", ImageView.class);
    target.ivSign = Utils.findRequiredViewAsType(source, R.id.ivSign, "field 'ivSign'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlMessage, "field 'rlMessage' and method 'onClick'");
    target.rlMessage = Utils.castView(view, R.id.rlMessage, "field 'rlMessage'", RelativeLayout.class);
    rlMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivUserImg, "field 'ivUserImg' and method 'onClick'");
    target.ivUserImg = Utils.castView(view, R.id.ivUserImg, "field 'ivUserImg'", CircleImageView.class);
    ivUserImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUserName, "field 'tvUserName' and method 'onClick'");
    target.tvUserName = Utils.castView(view, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    tvUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tvUserId, "field 'tvUserId'", TextView.class);
    target.tvPraiseNum = Utils.findRequiredViewAsType(source, R.id.tvPraiseNum, "field 'tvPraiseNum'", TextView.class);
    target.tvFocusOnNum = Utils.findRequiredViewAsType(source, R.id.tvFocusOnNum, "field 'tvFocusOnNum'", TextView.class);
    target.tvFansNumb = Utils.findRequiredViewAsType(source, R.id.tvFansNumb, "field 'tvFansNumb'", TextView.class);
    target.tvCollectNum = Utils.findRequiredViewAsType(source, R.id.tvCollectNum, "field 'tvCollectNum'", TextView.class);
    // The field name tvMineSignIn differs from its id tv_mine_sign_in; the message uses the field
    // name so an error points at the Java field.
    target.tvMineSignIn = Utils.findRequiredViewAsType(source, R.id.tv_mine_sign_in, "field 'tvMineSignIn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mine_sign_in, "field 'llMineSignIn' and method 'onClick'");
    target.llMineSignIn = Utils.castView(view, R.id.ll_mine_sign_in, "field 'llMineSignIn'", LinearLayout.class);
    llMineSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLearnDay = Utils.findRequiredViewAsType(source, R.id.tvLearnDay, "field 'tvLearnDay'", TextView.class);
    target.tvLearnTime = Utils.findRequiredViewAsType(source, R.id.tvLearnTime, "field 'tvLearnTime'", TextView.class);
    target.tvSubjectNum = Utils.findRequiredViewAsType(source, R.id.tvSubjectNum, "field 'tvSubjectNum'", TextView.class);
    target.rvKnowledge = Utils.findRequiredViewAsType(source, R.id.rvKnowledge, "field 'rvKnowledge'", RecyclerView.class);
    target.rvLearn = Utils.findRequiredViewAsType(source, R.id.rvLearn, "field 'rvLearn'", RecyclerView.class);
    target.rvWork = Utils.findRequiredViewAsType(source, R.id.rvWork, "field 'rvWork'", RecyclerView.class);
    target.tvWork = Utils.findRequiredViewAsType(source, R.id.tvWork, "field 'tvWork'", TextView.class);
    target.consecutiveScrollerLayout = Utils.findRequiredViewAsType(source, R.id.consecutiveScrollerLayout, "field 'consecutiveScrollerLayout'", ConsecutiveScrollerLayout.class);
    // Views used only as click targets are found without a cast, since the fragment stores none of
    // them.
    view = Utils.findRequiredView(source, R.id.llPraise, "method 'onClick'");
    llPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMyFocus, "method 'onClick'");
    llMyFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llFans, "method 'onClick'");
    llFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCollect, "method 'onClick'");
    llCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llLearnDay, "method 'onClick'");
    llLearnDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llLearnTime, "method 'onClick'");
    llLearnTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSubjectNum, "method 'onClick'");
    llSubjectNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // Clearing target first means a second call fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected while the fragment object lives on, so any
    // fragment code that touches them must run before unbind.
    target.rl_mine_top = null;
    target.llSetting = null;
    target.llBack = null;
    target.ivMessage = null;
    target.ivSign = null;
    target.rlMessage = null;
    target.ivUserImg = null;
    target.tvUserName = null;
    target.tvUserId = null;
    target.tvPraiseNum = null;
    target.tvFocusOnNum = null;
    target.tvFansNumb = null;
    target.tvCollectNum = null;
    target.tvMineSignIn = null;
    target.llMineSignIn = null;
    target.tvLearnDay = null;
    target.tvLearnTime = null;
    target.tvSubjectNum = null;
    target.rvKnowledge = null;
    target.rvLearn = null;
    target.rvWork = null;
    target.tvWork = null;
    target.consecutiveScrollerLayout = null;

    // Each listener captures the fragment through the final target parameter, so leaving it on a
    // view would keep the fragment reachable from that view.
    llSettingView.setOnClickListener(null);
    llSettingView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    rlMessageView.setOnClickListener(null);
    rlMessageView = null;
    ivUserImgView.setOnClickListener(null);
    ivUserImgView = null;
    tvUserNameView.setOnClickListener(null);
    tvUserNameView = null;
    llMineSignInView.setOnClickListener(null);
    llMineSignInView = null;
    llPraiseView.setOnClickListener(null);
    llPraiseView = null;
    llMyFocusView.setOnClickListener(null);
    llMyFocusView = null;
    llFansView.setOnClickListener(null);
    llFansView = null;
    llCollectView.setOnClickListener(null);
    llCollectView = null;
    llLearnDayView.setOnClickListener(null);
    llLearnDayView = null;
    llLearnTimeView.setOnClickListener(null);
    llLearnTimeView = null;
    llSubjectNumView.setOnClickListener(null);
    llSubjectNumView = null;
  }
}
