/*
 * Connects DocumentBaseActivity's four view fields to views found by id, and routes taps on the
 * back and search images to its onClick. unbind clears those fields and detaches both click
 * listeners.
 */
package com.belmeto.home.document;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeto.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DocumentBaseActivity_ViewBinding implements Unbinder {
  private DocumentBaseActivity target;

  /**
   * Kept so unbind can remove the click listener from the back view; view7f0902c3 does the same
   * for the search view.
   */
  private View view7f0902c2;

  private View view7f0902c3;

  @UiThread
  public DocumentBaseActivity_ViewBinding(DocumentBaseActivity target) {
    // Binding to an activity without a given root uses its window's decor view to look up ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DocumentBaseActivity_ViewBinding(final DocumentBaseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_DataBaseBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_DataBaseBack, "field 'ivBack'", ImageView.class);
    view7f0902c2 = view;
    // DebouncingOnClickListener passes each tap to target.onClick, which tells the two views apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_DataBaseSearch, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = Utils.castView(view, R.id.iv_DataBaseSearch, "field 'ivSearch'", ImageView.class);
    view7f0902c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.indicator_view, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocumentBaseActivity target = this.target;
    // A second unbind call fails at this point, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivSearch = null;
    target.magicIndicator = null;
    target.viewPager = null;

    // Detaching the listeners drops their references to the activity before the view fields are
    // cleared.
    view7f0902c2.setOnClickListener(null);
    view7f0902c2 = null;
    view7f0902c3.setOnClickListener(null);
    view7f0902c3 = null;
  }
}
