/*
 * Connects HomeActivityss's annotated fields and click handler to the views of its layout, and
 * undoes that link on unbind. The constructor looks up each required view by id, casts it to the
 * field's type and stores it on the activity. The five bottom buttons also get a debouncing
 * listener that forwards to target.onClick. Those button views are kept in fields of their own so
 * that unbind can remove the listeners after clearing the activity's references.
 */
package com.belmeto;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeActivityss_ViewBinding implements Unbinder {
  private HomeActivityss target;

  private View view7f09039a;

  private View view7f09039b;

  private View view7f09039c;

  private View view7f09039e;

  private View view7f09039f;

  public HomeActivityss_ViewBinding(HomeActivityss target) {
    // Searches the activity's window decor view, so the activity must already have its content
    // view set.
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivityss_ViewBinding(final HomeActivityss target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type fails right away with an exception naming the field,
    // instead of leaving the field null.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_bottom0, "field 'llBottom0' and method 'onClick'");
    target.llBottom0 = Utils.castView(view, R.id.ll_bottom0, "field 'llBottom0'", LinearLayout.class);
    view7f09039a = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom1, "field 'llBottom1' and method 'onClick'");
    target.llBottom1 = Utils.castView(view, R.id.ll_bottom1, "field 'llBottom1'", LinearLayout.class);
    view7f09039b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottom2Iv = Utils.findRequiredViewAsType(source, R.id.ll_bottom2_iv, "field 'llBottom2Iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_bottom2, "field 'llBottom2' and method 'onClick'");
    target.llBottom2 = Utils.castView(view, R.id.ll_bottom2, "field 'llBottom2'", LinearLayout.class);
    view7f09039c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom3, "field 'llBottom3' and method 'onClick'");
    target.llBottom3 = Utils.castView(view, R.id.ll_bottom3, "field 'llBottom3'", LinearLayout.class);
    view7f09039e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom4, "field 'llBottom4' and method 'onClick'");
    target.llBottom4 = Utils.castView(view, R.id.ll_bottom4, "field 'llBottom4'", LinearLayout.class);
    view7f09039f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.homeBottom = Utils.findRequiredViewAsType(source, R.id.homeBottom, "field 'homeBottom'", LinearLayout.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    HomeActivityss target = this.target;
    // Calling unbind twice is an error: the first call clears target, and this check catches the
    // second.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.llBottom0 = null;
    target.llBottom1 = null;
    target.llBottom2Iv = null;
    target.llBottom2 = null;
    target.llBottom3 = null;
    target.llBottom4 = null;
    target.homeBottom = null;
    target.line = null;

    // Listeners are removed through the stored views, not through the activity's fields, because
    // those fields were set to null just above.
    view7f09039a.setOnClickListener(null);
    view7f09039a = null;
    view7f09039b.setOnClickListener(null);
    view7f09039b = null;
    view7f09039c.setOnClickListener(null);
    view7f09039c = null;
    view7f09039e.setOnClickListener(null);
    view7f09039e = null;
    view7f09039f.setOnClickListener(null);
    view7f09039f = null;
  }
}
