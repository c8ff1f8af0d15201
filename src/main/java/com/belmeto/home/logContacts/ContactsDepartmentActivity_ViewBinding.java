/*
 * Binds ContactsDepartmentActivity's annotated view fields and click handlers with ButterKnife.
 * The constructor resolves each id under a root view, by default the window's decor view, among
 * them a SmartRefreshLayout, a search row and a FlowLayout, and sends clicks on ivBottomSure,
 * ibBack and rlStatus through debouncing listeners to target.onClick. unbind clears the fields and
 * detaches those listeners, and throws if called again.
 */
package com.belmeto.home.logContacts;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeto.R;
import com.belmeto.tiku.view.FlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import scut.carson_ho.searchview.EditText_Clear;

public class ContactsDepartmentActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the binding as already released.
   */
  private ContactsDepartmentActivity target;

  /**
   * Kept only so unbind can remove the click listeners.
   */
  private View ivBottomSureView;

  private View backView;

  private View rlStatusView;

  @UiThread
  public ContactsDepartmentActivity_ViewBinding(ContactsDepartmentActivity target) {
    // Lookups start at the decor view when no root is passed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactsDepartmentActivity_ViewBinding(final ContactsDepartmentActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type fails here with a message naming the field.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText_Clear.class);
    target.common_title_txt = Utils.findRequiredViewAsType(source, R.id.common_title_txt, "field 'common_title_txt'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tvCompany, "field 'tvCompany'", TextView.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rvView, "field 'rvView'", RecyclerView.class);
    target.srlView = Utils.findRequiredViewAsType(source, R.id.srlView, "field 'srlView'", SmartRefreshLayout.class);
    target.llSearchEmpty = Utils.findRequiredViewAsType(source, R.id.llSearchEmpty, "field 'llSearchEmpty'", LinearLayout.class);
    target.ivSearchEmpty = Utils.findRequiredViewAsType(source, R.id.ivSearchEmpty, "field 'ivSearchEmpty'", ImageView.class);
    target.tvSearchEmpty = Utils.findRequiredViewAsType(source, R.id.tvSearchEmpty, "field 'tvSearchEmpty'", TextView.class);
    target.tv2SearchEmpty = Utils.findRequiredViewAsType(source, R.id.tv2SearchEmpty, "field 'tv2SearchEmpty'", TextView.class);
    target.tvBottomNum = Utils.findRequiredViewAsType(source, R.id.tvBottomNum, "field 'tvBottomNum'", TextView.class);
    // In this screen the confirm button, not the whole bottom bar as in ContactsActivity, receives
    // clicks; it is found once, cast to TextView and kept for unbind.
    view = Utils.findRequiredView(source, R.id.ivBottomSure, "field 'ivBottomSure' and method 'onClick'");
    target.ivBottomSure = Utils.castView(view, R.id.ivBottomSure, "field 'ivBottomSure'", TextView.class);
    ivBottomSureView = view;
    // Rapid repeat clicks are dropped by the debouncing listener before reaching onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rlBottom is bound only as a field in this screen.
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rlBottom, "field 'rlBottom'", RelativeLayout.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
    target.ivAllStatus = Utils.findRequiredViewAsType(source, R.id.ivAllStatus, "field 'ivAllStatus'", ImageView.class);
    target.rlAllSelect = Utils.findRequiredViewAsType(source, R.id.rlAllSelect, "field 'rlAllSelect'", RelativeLayout.class);
    target.ivBottomInit = Utils.findRequiredViewAsType(source, R.id.ivBottomInit, "field 'ivBottomInit'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", FlowLayout.class);
    // The back view has a click binding but no field.
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rlStatus resolves to the first view with that id found under the root.
    view = Utils.findRequiredView(source, R.id.rlStatus, "method 'onClick'");
    rlStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsDepartmentActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.common_title_txt = null;
    target.tvCompany = null;
    target.rvView = null;
    target.srlView = null;
    target.llSearchEmpty = null;
    target.ivSearchEmpty = null;
    target.tvSearchEmpty = null;
    target.tv2SearchEmpty = null;
    target.tvBottomNum = null;
    target.ivBottomSure = null;
    target.rlBottom = null;
    target.rlSearch = null;
    target.ivAllStatus = null;
    target.rlAllSelect = null;
    target.ivBottomInit = null;
    target.flowLayout = null;

    // Detaching the listeners removes the views' references to the activity held by the anonymous
    // listeners.
    ivBottomSureView.setOnClickListener(null);
    ivBottomSureView = null;
    backView.setOnClickListener(null);
    backView = null;
    rlStatusView.setOnClickListener(null);
    rlStatusView = null;
  }
}
