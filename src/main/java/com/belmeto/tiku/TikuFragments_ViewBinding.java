/*
 * Connects a TikuFragments instance to its inflated view. Seven views are looked up into the
 * fragment's fields, and eight clickable views get debounced listeners that all call the
 * fragment's onClick. Only the two-argument constructor exists, so the fragment binds against its
 * own root view. unbind must then be called once to release the fields and listeners.
 */
package com.belmeto.tiku;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeto.R;

public class TikuFragments_ViewBinding implements Unbinder {
  private TikuFragments target;

  /**
   * Handles for the eight click sources, kept only so unbind can detach their listeners. None of
   * these views is stored on the fragment.
   */
  private View view2131296936;

  private View view2131297154;

  private View view2131297153;

  private View view2131297156;

  private View view2131297465;

  private View view2131297457;

  private View view2131297481;

  private View view2131297111;

  public TikuFragments_ViewBinding(final TikuFragments target, View source) {
    this.target = target;

    View view;
    // statusBar is fetched without a type check because its field is a plain View. The other
    // lookups also check the widget class and throw if the layout holds a different type or lacks
    // the id.
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layoutTop, "field 'layoutTop'", RelativeLayout.class);
    target.tvSmart = Utils.findRequiredViewAsType(source, R.id.tvSmart, "field 'tvSmart'", TextView.class);
    target.tvSimulate = Utils.findRequiredViewAsType(source, R.id.tvSimulate, "field 'tvSimulate'", TextView.class);
    target.tvSpecially = Utils.findRequiredViewAsType(source, R.id.tvSpecially, "field 'tvSpecially'", TextView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", TextView.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tvCollection, "field 'tvCollection'", TextView.class);
    // Each click source follows the same three steps: find the view, store it here, and attach a
    // listener that forwards to onClick. If any id is missing from the layout, binding stops with
    // an exception and onCreateView fails.
    view = Utils.findRequiredView(source, R.id.ivSearch, "method 'onClick'");
    view2131296936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSmart, "method 'onClick'");
    view2131297154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSimulate, "method 'onClick'");
    view2131297153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSpecially, "method 'onClick'");
    view2131297156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlError, "method 'onClick'");
    view2131297465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCollection, "method 'onClick'");
    view2131297457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlRecord, "method 'onClick'");
    view2131297481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llKnowlege is bound last, but order has no effect, since each view gets its own listener and
    // handle.
    view = Utils.findRequiredView(source, R.id.llKnowlege, "method 'onClick'");
    view2131297111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TikuFragments target = this.target;
    // A second call throws, so the fragment must unbind exactly once per bind, which it does in
    // onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, any late write through them would throw, which is why the
    // fragment's network callback checks getView() first.
    target.statusBar = null;
    target.layoutTop = null;
    target.tvSmart = null;
    target.tvSimulate = null;
    target.tvSpecially = null;
    target.tvError = null;
    target.tvCollection = null;

    // Removing each listener drops its captured reference to the fragment, so views retained
    // elsewhere do not keep it reachable.
    view2131296936.setOnClickListener(null);
    view2131296936 = null;
    view2131297154.setOnClickListener(null);
    view2131297154 = null;
    view2131297153.setOnClickListener(null);
    view2131297153 = null;
    view2131297156.setOnClickListener(null);
    view2131297156 = null;
    view2131297465.setOnClickListener(null);
    view2131297465 = null;
    view2131297457.setOnClickListener(null);
    view2131297457 = null;
    view2131297481.setOnClickListener(null);
    view2131297481 = null;
    view2131297111.setOnClickListener(null);
    view2131297111 = null;
  }
}
