/*
 * Connects InterviewActivity's annotated fields and its onClick handler to the views under a root
 * view, and undoes this in unbind. The one-argument constructor uses the window's decor view as
 * that root. Four views (llScope, rlType, ivBack, icon_msjl) get a click listener that forwards to
 * target.onClick. They are kept in fields so unbind can remove the listeners later.
 */
package com.belmeto.home.interview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeto.R;

public class InterviewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private InterviewActivity target;

  /**
   * The views that received click listeners, kept only so unbind can detach them.
   */
  private View view2131297144;

  private View view2131297491;

  private View view2131296885;

  private View view2131296833;

  public InterviewActivity_ViewBinding(InterviewActivity target) {
    // Binds against the whole window, so the activity's content view must already be set, as it is
    // after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public InterviewActivity_ViewBinding(final InterviewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, so a
    // layout change fails fast here.
    target.tvScope = Utils.findRequiredViewAsType(source, R.id.tvScope, "field 'tvScope'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llScope, "field 'llScope' and method 'onClick'");
    target.llScope = Utils.castView(view, R.id.llScope, "field 'llScope'", LinearLayout.class);
    view2131297144 = view;
    // The debouncing listener ignores a repeated click that arrives before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
    target.llNone = Utils.findRequiredViewAsType(source, R.id.llNone, "field 'llNone'", LinearLayout.class);
    target.rcvType = Utils.findRequiredViewAsType(source, R.id.rcvType, "field 'rcvType'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rlType, "field 'rlType' and method 'onClick'");
    target.rlType = Utils.castView(view, R.id.rlType, "field 'rlType'", RelativeLayout.class);
    view2131297491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    view2131296885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_msjl, "method 'onClick'");
    view2131296833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InterviewActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvScope = null;
    target.llScope = null;
    target.recyclerView = null;
    target.rlContent = null;
    target.rlTitle = null;
    target.llNone = null;
    target.rcvType = null;
    target.rlType = null;

    // Detaching the listeners drops their references to the activity held in target.
    view2131297144.setOnClickListener(null);
    view2131297144 = null;
    view2131297491.setOnClickListener(null);
    view2131297491 = null;
    view2131296885.setOnClickListener(null);
    view2131296885 = null;
    view2131296833.setOnClickListener(null);
    view2131296833 = null;
  }
}
