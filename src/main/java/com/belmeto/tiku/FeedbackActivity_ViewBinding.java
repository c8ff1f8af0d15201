/*
 * Binds FeedbackActivity's title, label and input views, and sends taps on the submit text and on
 * the back button to its onClick. References to the two clickable views are kept so that unbind,
 * which may be called only once, can detach their listeners after it nulls the activity's fields.
 */
package com.belmeto.tiku;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeto.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View commonRightTxtView;

  private View clickableView;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.commonTitleTxt = Utils.findRequiredViewAsType(source, R.id.common_title_txt, "field 'commonTitleTxt'", TextView.class);
    // commonRightTxt is both a field and a click source, so it is found untyped, cast, and kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.common_right_txt, "field 'commonRightTxt' and method 'onClick'");
    target.commonRightTxt = Utils.castView(view, R.id.common_right_txt, "field 'commonRightTxt'", TextView.class);
    commonRightTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTiltle = Utils.findRequiredViewAsType(source, R.id.tvTiltle, "field 'tvTiltle'", TextView.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.edContent, "field 'edContent'", EditText.class);
    // The back button is bound for clicks only and gets no activity field.
    view = Utils.findRequiredView(source, R.id.common_title_back, "method 'onClick'");
    clickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind call throws here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTxt = null;
    target.commonRightTxt = null;
    target.tvTiltle = null;
    target.edContent = null;

    commonRightTxtView.setOnClickListener(null);
    commonRightTxtView = null;
    clickableView.setOnClickListener(null);
    clickableView = null;
  }
}
