/*
 * Wires SearchRecordActivity to its layout. Eight view fields are filled from a root view, and
 * fifteen views get a listener that forwards each tap to the activity's single onClick, which
 * tells them apart by id. unbind reverses this, nulling the fields and detaching every listener so
 * the views stop referencing the activity. The constructor runs once, and unbind may follow at
 * most once.
 */
package com.belmeto.home.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeto.R;
import com.belmeto.tiku.view.FlowLayout;
import com.belmeto.view.DrawableTextView;

import scut.carson_ho.searchview.EditText_Clear;

public class SearchRecordActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is what marks the binding as
   * cleared.
   */
  private SearchRecordActivity target;

  /**
   * Each of the fifteen View fields below keeps one clicked view so unbind can remove its listener
   * later. Three of those views are also stored in the activity as typed fields, and the other
   * twelve are kept only for their clicks.
   */
  private View view7f090516;

  private View view7f0901b1;

  private View view7f0903b7;

  private View view7f09051d;

  private View view7f0901b5;

  private View view7f0901b8;

  private View view7f0901b4;

  private View view7f0901b2;

  private View view7f0901b9;

  private View view7f0901b3;

  private View view7f0901b7;

  private View view7f0901af;

  private View view7f0901b0;

  private View view7f0901b6;

  private View view7f0901ae;

  /**
   * Uses the window's decor view as the root for every lookup, which covers the content set in
   * onCreate.
   */
  public SearchRecordActivity_ViewBinding(SearchRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is a required one. A view id missing from the layout, or a view of a
   * different type than its field, stops binding with an exception rather than leaving a null
   * field.
   */
  public SearchRecordActivity_ViewBinding(final SearchRecordActivity target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText_Clear.class);
    // One lookup serves both roles: the view is cast into the activity's field and is also kept
    // here for its listener.
    view7f090516 = Utils.findRequiredView(source, R.id.searchCancle, "field 'searchCancle' and method 'onClick'");
    target.searchCancle = Utils.castView(view7f090516, R.id.searchCancle, "field 'searchCancle'", TextView.class);
    // DebouncingOnClickListener ignores a tap that follows too closely on a previous one, so a
    // quick double tap runs onClick once.
    view7f090516.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f0901b1 = Utils.findRequiredView(source, R.id.dtMore, "field 'dtMore' and method 'onClick'");
    target.dtMore = Utils.castView(view7f0901b1, R.id.dtMore, "field 'dtMore'", DrawableTextView.class);
    view7f0901b1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These rows are only shown or hidden by the activity, so they are found and cast in one step
    // with no listener.
    target.llSearch2 = Utils.findRequiredViewAsType(source, R.id.llSearch2, "field 'llSearch2'", LinearLayout.class);
    target.llSearch3 = Utils.findRequiredViewAsType(source, R.id.llSearch3, "field 'llSearch3'", LinearLayout.class);
    view7f0903b7 = Utils.findRequiredView(source, R.id.llvDelele, "field 'llvDelele' and method 'onClick'");
    target.llvDelele = Utils.castView(view7f0903b7, R.id.llvDelele, "field 'llvDelele'", LinearLayout.class);
    view7f0903b7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.llHistory, "field 'llHistory'", LinearLayout.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", FlowLayout.class);
    // Back icon: kept for its click only, so no activity field is filled.
    view7f09051d = Utils.findRequiredView(source, R.id.search_record_back, "method 'onClick'");
    view7f09051d.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The eleven category buttons from here on follow one pattern: find the view, keep it for
    // unbind, and attach a listener that forwards to onClick.
    view7f0901b5 = Utils.findRequiredView(source, R.id.dtTimu, "method 'onClick'");
    view7f0901b5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f0901b8 = Utils.findRequiredView(source, R.id.dtXshipin, "method 'onClick'");
    view7f0901b8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f0901b4 = Utils.findRequiredView(source, R.id.dtShipin, "method 'onClick'");
    view7f0901b4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f0901b2 = Utils.findRequiredView(source, R.id.dtPlan, "method 'onClick'");
    view7f0901b2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f0901b9 = Utils.findRequiredView(source, R.id.dtZiliao, "method 'onClick'");
    view7f0901b9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f0901b3 = Utils.findRequiredView(source, R.id.dtRizhi, "method 'onClick'");
    view7f0901b3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f0901b7 = Utils.findRequiredView(source, R.id.dtXinwen, "method 'onClick'");
    view7f0901b7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f0901af = Utils.findRequiredView(source, R.id.dtGonggg, "method 'onClick'");
    view7f0901af.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f0901b0 = Utils.findRequiredView(source, R.id.dtKaoshi, "method 'onClick'");
    view7f0901b0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f0901b6 = Utils.findRequiredView(source, R.id.dtTongxun, "method 'onClick'");
    view7f0901b6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f0901ae = Utils.findRequiredView(source, R.id.dtAbility, "method 'onClick'");
    view7f0901ae.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * After this runs, the activity's view fields read null, so anything that runs later must not
   * use them.
   */
  @Override
  public void unbind() {
    SearchRecordActivity target = this.target;
    // Guards against a second call: a repeated unbind throws instead of working on state that is
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.searchCancle = null;
    target.dtMore = null;
    target.llSearch2 = null;
    target.llSearch3 = null;
    target.llvDelele = null;
    target.llHistory = null;
    target.flowLayout = null;

    // Removing each listener drops the view's hold on the anonymous listener, and with it on the
    // activity; the stored view reference is then cleared.
    view7f090516.setOnClickListener(null);
    view7f090516 = null;
    view7f0901b1.setOnClickListener(null);
    view7f0901b1 = null;
    view7f0903b7.setOnClickListener(null);
    view7f0903b7 = null;
    view7f09051d.setOnClickListener(null);
    view7f09051d = null;
    view7f0901b5.setOnClickListener(null);
    view7f0901b5 = null;
    view7f0901b8.setOnClickListener(null);
    view7f0901b8 = null;
    view7f0901b4.setOnClickListener(null);
    view7f0901b4 = null;
    view7f0901b2.setOnClickListener(null);
    view7f0901b2 = null;
    view7f0901b9.setOnClickListener(null);
    view7f0901b9 = null;
    view7f0901b3.setOnClickListener(null);
    view7f0901b3 = null;
    view7f0901b7.setOnClickListener(null);
    view7f0901b7 = null;
    view7f0901af.setOnClickListener(null);
    view7f0901af = null;
    view7f0901b0.setOnClickListener(null);
    view7f0901b0 = null;
    view7f0901b6.setOnClickListener(null);
    view7f0901b6 = null;
    view7f0901ae.setOnClickListener(null);
    view7f0901ae = null;
  }
}
