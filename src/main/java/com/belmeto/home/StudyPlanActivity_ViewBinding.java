/*
 * Binds StudyPlanActivity's four views by id and forwards taps on backLY to its no-argument
 * onClick. unbind() clears those fields and the listener, and it can succeed only once.
 */
package com.belmeto.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StudyPlanActivity_ViewBinding implements Unbinder {
  private StudyPlanActivity target;

  private View backClick;

  public StudyPlanActivity_ViewBinding(StudyPlanActivity target) {
    // Searches the activity's whole decor view, so this form works only after the content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  public StudyPlanActivity_ViewBinding(final StudyPlanActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.common_title_txt = Utils.findRequiredViewAsType(source, R.id.common_title_txt, "field 'common_title_txt'", TextView.class);
    target.smrRf = Utils.findRequiredViewAsType(source, R.id.smrRf, "field 'smrRf'", SmartRefreshLayout.class);
    target.llNone = Utils.findRequiredViewAsType(source, R.id.llNone, "field 'llNone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.backLY, "method 'onClick'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's onClick takes no view, so the tapped view p0 is not passed on.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    StudyPlanActivity target = this.target;
    // A second unbind() finds target already null and throws instead of clearing anything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.common_title_txt = null;
    target.smrRf = null;
    target.llNone = null;

    backClick.setOnClickListener(null);
    backClick = null;
  }
}
