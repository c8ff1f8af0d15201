/*
 * Connects LogDetailActivity's view fields and back-icon click to views found under a source view,
 * and undoes those links on unbind. The constructor looks up each field by its id and fails if a
 * view is absent or of the wrong type; unbind nulls the fields and detaches the listener, and may
 * run only once.
 */
package com.belmeto.home.logContacts;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeto.R;

public class LogDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which doubles as the already-unbound flag.
   */
  private LogDetailActivity target;

  /**
   * Kept so unbind can remove the click listener installed on the back view.
   */
  private View view2131296619;

  /**
   * Uses the window's decor view, so the activity's content must already be set, as onCreate does
   * before binding.
   */
  public LogDetailActivity_ViewBinding(LogDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogDetailActivity_ViewBinding(final LogDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvLogsTitle = Utils.findRequiredViewAsType(source, R.id.tvLogsTitle, "field 'tvLogsTitle'", TextView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tvTitle1, "field 'tvTitle1'", TextView.class);
    target.tvConent1 = Utils.findRequiredViewAsType(source, R.id.tvConent1, "field 'tvConent1'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tvTitle2, "field 'tvTitle2'", TextView.class);
    target.tvConent2 = Utils.findRequiredViewAsType(source, R.id.tvConent2, "field 'tvConent2'", TextView.class);
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tvTitle3, "field 'tvTitle3'", TextView.class);
    target.tvConent3 = Utils.findRequiredViewAsType(source, R.id.tvConent3, "field 'tvConent3'", TextView.class);
    target.tvTitle4 = Utils.findRequiredViewAsType(source, R.id.tvTitle4, "field 'tvTitle4'", TextView.class);
    target.tvConent4 = Utils.findRequiredViewAsType(source, R.id.tvConent4, "field 'tvConent4'", TextView.class);
    target.tvTitle5 = Utils.findRequiredViewAsType(source, R.id.tvTitle5, "field 'tvTitle5'", TextView.class);
    target.tvConent5 = Utils.findRequiredViewAsType(source, R.id.tvConent5, "field 'tvConent5'", TextView.class);
    target.llMiddle = Utils.findRequiredViewAsType(source, R.id.llMiddle, "field 'llMiddle'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rlRcv = Utils.findRequiredViewAsType(source, R.id.rlRcv, "field 'rlRcv'", RelativeLayout.class);
    // Unlike the fields, the back view is not stored on the activity; its clicks pass through a
    // debouncing listener that filters rapid repeats before calling onClick.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    view2131296619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    LogDetailActivity target = this.target;
    // A second unbind throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLogsTitle = null;
    target.tvTitle1 = null;
    target.tvConent1 = null;
    target.tvTitle2 = null;
    target.tvConent2 = null;
    target.tvTitle3 = null;
    target.tvConent3 = null;
    target.tvTitle4 = null;
    target.tvConent4 = null;
    target.tvTitle5 = null;
    target.tvConent5 = null;
    target.llMiddle = null;
    target.recyclerView = null;
    target.rlRcv = null;

    view2131296619.setOnClickListener(null);
    view2131296619 = null;
  }
}
