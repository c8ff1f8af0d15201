/*
 * Connects ExamRecordFragment's bound view fields to the views under a given root, and later
 * releases them. The constructor looks up each id under source and casts it to the field's type,
 * and unbind nulls the same fields.
 */
package com.belmeto.tiku;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belmeto.R;
import com.belmeto.view.DrawableTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExamRecordFragment_ViewBinding implements Unbinder {
  private ExamRecordFragment target;

  public ExamRecordFragment_ViewBinding(ExamRecordFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent from the layout or
    // the view has a different type.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", DrawableTextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tvAll, "field 'tvAll'", TextView.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.llDate, "field 'llDate'", LinearLayout.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rvView, "field 'rvView'", RecyclerView.class);
    target.tvNone = Utils.findRequiredViewAsType(source, R.id.tvNone, "field 'tvNone'", TextView.class);
    target.tvNone2 = Utils.findRequiredViewAsType(source, R.id.tvNone2, "field 'tvNone2'", TextView.class);
    target.llNone = Utils.findRequiredViewAsType(source, R.id.llNone, "field 'llNone'", LinearLayout.class);
    target.llNoneInit = Utils.findRequiredViewAsType(source, R.id.llNoneInit, "field 'llNoneInit'", LinearLayout.class);
    target.srlView = Utils.findRequiredViewAsType(source, R.id.srlView, "field 'srlView'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ExamRecordFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvAll = null;
    target.llDate = null;
    target.rvView = null;
    target.tvNone = null;
    target.tvNone2 = null;
    target.llNone = null;
    target.llNoneInit = null;
    target.srlView = null;
  }
}
