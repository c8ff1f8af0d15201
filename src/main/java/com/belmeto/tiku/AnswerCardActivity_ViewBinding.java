/*
 * Connects AnswerCardActivity's annotated view fields and click handler to views found by id under
 * a root view, and undoes this in unbind. Each required lookup is cast to its field's type.
 * tvBottom and ivLeft get click listeners that forward to target.onClick, and both views are kept
 * so unbind can detach those listeners. unbind clears the target reference and every field the
 * constructor set.
 */
package com.belmeto.tiku;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeto.R;
import com.belmeto.view.DrawableTextView;

public class AnswerCardActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Afterwards it is null, which is how a second unbind call is detected.
   */
  private AnswerCardActivity target;

  /**
   * Keeps the ivLeft view so unbind can remove its listener.
   */
  private View view2131296619;

  /**
   * Keeps the tvBottom view so unbind can remove its listener.
   */
  private View view2131297761;

  /**
   * Uses the window's decor view as root, so lookups cover the content set by setContentView. It
   * must therefore run after that call.
   */
  public AnswerCardActivity_ViewBinding(AnswerCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AnswerCardActivity_ViewBinding(final AnswerCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description if the id is absent or the view
    // has another type, so the layout and these fields must stay in step.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", DrawableTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.llBackProblem = Utils.findRequiredViewAsType(source, R.id.llBackProblem, "field 'llBackProblem'", LinearLayout.class);
    target.llExam = Utils.findRequiredViewAsType(source, R.id.llExam, "field 'llExam'", LinearLayout.class);
    target.tvResult1 = Utils.findRequiredViewAsType(source, R.id.tvResult1, "field 'tvResult1'", TextView.class);
    target.rcvResult1 = Utils.findRequiredViewAsType(source, R.id.rcvResult1, "field 'rcvResult1'", RecyclerView.class);
    target.llResult1 = Utils.findRequiredViewAsType(source, R.id.llResult1, "field 'llResult1'", LinearLayout.class);
    target.tvResult2 = Utils.findRequiredViewAsType(source, R.id.tvResult2, "field 'tvResult2'", TextView.class);
    target.rcvResult2 = Utils.findRequiredViewAsType(source, R.id.rcvResult2, "field 'rcvResult2'", RecyclerView.class);
    target.llResult2 = Utils.findRequiredViewAsType(source, R.id.llResult2, "field 'llResult2'", LinearLayout.class);
    target.tvResult3 = Utils.findRequiredViewAsType(source, R.id.tvResult3, "field 'tvResult3'", TextView.class);
    target.rcvResult3 = Utils.findRequiredViewAsType(source, R.id.rcvResult3, "field 'rcvResult3'", RecyclerView.class);
    target.llResult3 = Utils.findRequiredViewAsType(source, R.id.llResult3, "field 'llResult3'", LinearLayout.class);
    target.tvResult4 = Utils.findRequiredViewAsType(source, R.id.tvResult4, "field 'tvResult4'", TextView.class);
    target.rcvResult4 = Utils.findRequiredViewAsType(source, R.id.rcvResult4, "field 'rcvResult4'", RecyclerView.class);
    target.llResult4 = Utils.findRequiredViewAsType(source, R.id.llResult4, "field 'llResult4'", LinearLayout.class);
    target.tvResult5 = Utils.findRequiredViewAsType(source, R.id.tvResult5, "field 'tvResult5'", TextView.class);
    target.rcvResult5 = Utils.findRequiredViewAsType(source, R.id.rcvResult5, "field 'rcvResult5'", RecyclerView.class);
    target.llResult5 = Utils.findRequiredViewAsType(source, R.id.llResult5, "field 'llResult5'", LinearLayout.class);
    // tvBottom is both a field and a click target, so it is looked up once, cast for the field and
    // saved in view2131297761.
    view = Utils.findRequiredView(source, R.id.tvBottom, "field 'tvBottom' and method 'onClick'");
    target.tvBottom = Utils.castView(view, R.id.tvBottom, "field 'tvBottom'", TextView.class);
    view2131297761 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, so a quick
    // double tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivLeft has no field; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.ivLeft, "method 'onClick'");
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
    AnswerCardActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.title = null;
    target.line = null;
    target.tvTitle = null;
    target.llBackProblem = null;
    target.llExam = null;
    target.tvResult1 = null;
    target.rcvResult1 = null;
    target.llResult1 = null;
    target.tvResult2 = null;
    target.rcvResult2 = null;
    target.llResult2 = null;
    target.tvResult3 = null;
    target.rcvResult3 = null;
    target.llResult3 = null;
    target.tvResult4 = null;
    target.rcvResult4 = null;
    target.llResult4 = null;
    target.tvResult5 = null;
    target.rcvResult5 = null;
    target.llResult5 = null;
    target.tvBottom = null;

    // Listeners are removed through the saved views because no field still refers to ivLeft.
    view2131297761.setOnClickListener(null);
    view2131297761 = null;
    view2131296619.setOnClickListener(null);
    view2131296619 = null;
  }
}
