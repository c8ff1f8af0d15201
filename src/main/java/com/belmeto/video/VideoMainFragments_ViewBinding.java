/*
 * Looks up the views of a VideoMainFragments target inside a source view, stores them in the
 * target's fields, and routes clicks on rlLeft and rlRight to the target's onClick(View). The
 * constructor does all the binding at once and throws if any required id is missing or holds a
 * view of another type. unbind reverses it by nulling the fields and removing both listeners. It
 * may run only once, since the target reference doubles as the bound or unbound flag.
 */
package com.belmeto.video;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeto.R;

public class VideoMainFragments_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private VideoMainFragments target;

  /**
   * Kept so unbind can detach the rlLeft listener; view1130 does the same for rlRight.
   */
  private View view1131;

  private View view1130;

  public VideoMainFragments_ViewBinding(final VideoMainFragments target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.rbFans = Utils.findRequiredViewAsType(source, R.id.rbFans, "field 'rbFans'", RadioButton.class);
    target.rbRank = Utils.findRequiredViewAsType(source, R.id.rbRank, "field 'rbRank'", RadioButton.class);
    target.rbRrecommed = Utils.findRequiredViewAsType(source, R.id.rbRrecommed, "field 'rbRrecommed'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layoutTop, "field 'layoutTop'", FrameLayout.class);
    target.insetsLayout = Utils.findRequiredViewAsType(source, R.id.insetsLayout, "field 'insetsLayout'", RelativeLayout.class);
    // Both rows use DebouncingOnClickListener, so repeated taps that arrive before the first one
    // is handled are dropped. The clicked view is passed on so onClick can tell rlLeft from
    // rlRight.
    view = Utils.findRequiredView(source, R.id.rlLeft, "method 'onClick'");
    view1131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlRight, "method 'onClick'");
    view1130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading and clearing target first makes a second unbind call throw instead of touching the
    // target again.
    VideoMainFragments target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.statusBar = null;
    target.ivLeft = null;
    target.rbFans = null;
    target.rbRank = null;
    target.rbRrecommed = null;
    target.radioGroup = null;
    target.ivRight = null;
    target.layoutTop = null;
    target.insetsLayout = null;

    view1131.setOnClickListener(null);
    view1131 = null;
    view1130.setOnClickListener(null);
    view1130 = null;
  }
}
