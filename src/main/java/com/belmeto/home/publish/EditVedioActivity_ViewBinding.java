/*
 * Wires EditVedioActivity to its layout. The constructor binds six view fields. It attaches
 * debouncing listeners that send clicks on the right title text, back and the directory row to one
 * onClick. The three clicked views are held in fields so unbind can detach them. unbind nulls the
 * activity's fields and listeners and throws if called a second time.
 */
package com.belmeto.home.publish;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeto.R;

public class EditVedioActivity_ViewBinding implements Unbinder {
  private EditVedioActivity target;

  private View view2131296618;

  private View view2131296619;

  private View view2131297090;

  public EditVedioActivity_ViewBinding(EditVedioActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public EditVedioActivity_ViewBinding(final EditVedioActivity target, View source) {
    this.target = target;

    View view;
    target.commonTitleTxt = Utils.findRequiredViewAsType(source, R.id.common_title_txt, "field 'commonTitleTxt'", TextView.class);
    // common_right_txt is both a field and a click target: it is looked up once, cast to TextView
    // (throwing on a type mismatch), and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.common_right_txt, "field 'commonRightTxt' and method 'onClick'");
    target.commonRightTxt = Utils.castView(view, R.id.common_right_txt, "field 'commonRightTxt'", TextView.class);
    view2131296618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Any id missing from the layout makes these lookups throw at bind time.
    target.edTitle = Utils.findRequiredViewAsType(source, R.id.edTitle, "field 'edTitle'", EditText.class);
    target.ivVedio = Utils.findRequiredViewAsType(source, R.id.ivVedio, "field 'ivVedio'", ImageView.class);
    target.edKey = Utils.findRequiredViewAsType(source, R.id.edKey, "field 'edKey'", EditText.class);
    target.tvDirectory = Utils.findRequiredViewAsType(source, R.id.tvDirectory, "field 'tvDirectory'", TextView.class);
    // back and llDirectory have no activity field; they are stored here only so unbind can remove
    // their listeners.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDirectory, "method 'onClick'");
    view2131297090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditVedioActivity target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTxt = null;
    target.commonRightTxt = null;
    target.edTitle = null;
    target.ivVedio = null;
    target.edKey = null;
    target.tvDirectory = null;

    // Clearing each listener drops its reference to the activity held through the anonymous class.
    view2131296618.setOnClickListener(null);
    view2131296618 = null;
    view2131296619.setOnClickListener(null);
    view2131296619 = null;
    view2131297090.setOnClickListener(null);
    view2131297090 = null;
  }
}
