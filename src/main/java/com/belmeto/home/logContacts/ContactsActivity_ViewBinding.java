/*
 * Binds ContactsActivity's annotated view fields and click handlers with ButterKnife. The
 * constructor looks each id up under a root view, by default the window's decor view, assigns the
 * fields, and attaches debouncing click listeners on rlBottom, iv_ContactsBack and rlStatus that
 * all call target.onClick. unbind reverses this and may run only once.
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

import scut.carson_ho.searchview.EditText_Clear;

public class ContactsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind clears it and uses null to detect a second call.
   */
  private ContactsActivity target;

  /**
   * The clicked views are kept so unbind can detach their listeners.
   */
  private View rlBottomView;

  private View ivContactsBackView;

  private View rlStatusView;

  @UiThread
  public ContactsActivity_ViewBinding(ContactsActivity target) {
    // With no root given, lookups start at the decor view, so ids anywhere in the activity's
    // window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactsActivity_ViewBinding(final ContactsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field when the id is missing or the view has
    // another type, so a layout change surfaces at bind time.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText_Clear.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tvCompany, "field 'tvCompany'", TextView.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rvView, "field 'rvView'", RecyclerView.class);
    target.llSearchEmpty = Utils.findRequiredViewAsType(source, R.id.llSearchEmpty, "field 'llSearchEmpty'", LinearLayout.class);
    target.ivSearchEmpty = Utils.findRequiredViewAsType(source, R.id.ivSearchEmpty, "field 'ivSearchEmpty'", ImageView.class);
    target.tvSearchEmpty = Utils.findRequiredViewAsType(source, R.id.tvSearchEmpty, "field 'tvSearchEmpty'", TextView.class);
    target.tv2SearchEmpty = Utils.findRequiredViewAsType(source, R.id.tv2SearchEmpty, "field 'tv2SearchEmpty'", TextView.class);
    target.tvBottomNum = Utils.findRequiredViewAsType(source, R.id.tvBottomNum, "field 'tvBottomNum'", TextView.class);
    target.ivBottomSure = Utils.findRequiredViewAsType(source, R.id.ivBottomSure, "field 'ivBottomSure'", TextView.class);
    // rlBottom is both a field and a click target, so it is found once, cast, and also kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.rlBottom, "field 'rlBottom' and method 'onClick'");
    target.rlBottom = Utils.castView(view, R.id.rlBottom, "field 'rlBottom'", RelativeLayout.class);
    rlBottomView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivAllStatus = Utils.findRequiredViewAsType(source, R.id.ivAllStatus, "field 'ivAllStatus'", ImageView.class);
    target.rlAllSelect = Utils.findRequiredViewAsType(source, R.id.rlAllSelect, "field 'rlAllSelect'", RelativeLayout.class);
    target.ivBottomInit = Utils.findRequiredViewAsType(source, R.id.ivBottomInit, "field 'ivBottomInit'", TextView.class);
    // The back view has only a click binding, no field.
    view = Utils.findRequiredView(source, R.id.iv_ContactsBack, "method 'onClick'");
    ivContactsBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    ContactsActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvCompany = null;
    target.rvView = null;
    target.llSearchEmpty = null;
    target.ivSearchEmpty = null;
    target.tvSearchEmpty = null;
    target.tv2SearchEmpty = null;
    target.tvBottomNum = null;
    target.ivBottomSure = null;
    target.rlBottom = null;
    target.ivAllStatus = null;
    target.rlAllSelect = null;
    target.ivBottomInit = null;

    // Removing the listeners drops the views' references to the activity, which the anonymous
    // listeners capture.
    rlBottomView.setOnClickListener(null);
    rlBottomView = null;
    ivContactsBackView.setOnClickListener(null);
    ivContactsBackView = null;
    rlStatusView.setOnClickListener(null);
    rlStatusView = null;
  }
}
