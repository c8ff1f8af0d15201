/*
 * Wires MyTestsDetailResultActivity to its layout. The constructor looks up four views into the
 * activity's fields, then attaches debouncing click listeners on back, tv1 and tv2 that all call
 * the same onClick. It keeps each clicked view in a field only so unbind can detach the listener
 * later. unbind clears everything and works once; a second call throws.
 */
package com.belmeto.home.myTest;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeto.R;

import pl.droidsonroids.gif.GifImageView;

public class MyTestsDetailResultActivity_ViewBinding implements Unbinder {
  private MyTestsDetailResultActivity target;

  private View view2131296619;

  private View view2131297733;

  private View view2131297735;

  public MyTestsDetailResultActivity_ViewBinding(MyTestsDetailResultActivity target) {
    // Searches from the window's decor view, so setContentView must already have run; the activity
    // binds right after it.
    this(target, target.getWindow().getDecorView());
  }

  public MyTestsDetailResultActivity_ViewBinding(final MyTestsDetailResultActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or the view has a different
    // type, so layout changes fail at bind time instead of later.
    target.commonTitleTxt = Utils.findRequiredViewAsType(source, R.id.common_title_txt, "field 'commonTitleTxt'", TextView.class);
    target.gifView = Utils.findRequiredViewAsType(source, R.id.gif_view, "field 'gifView'", GifImageView.class);
    target.tvInit = Utils.findRequiredViewAsType(source, R.id.tvInit, "field 'tvInit'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296619 = view;
    // ButterKnife's debounce gate is shared, so a click on one bound view briefly blocks clicks on
    // the others as well as repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv1, "method 'onClick'");
    view2131297733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "method 'onClick'");
    view2131297735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyTestsDetailResultActivity target = this.target;
    // Rejects a second unbind, because the fields it would clear are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTxt = null;
    target.gifView = null;
    target.tvInit = null;
    target.llBottom = null;

    // Removing the listeners drops the anonymous classes' reference to the activity, so the views
    // no longer keep it alive.
    view2131296619.setOnClickListener(null);
    view2131296619 = null;
    view2131297733.setOnClickListener(null);
    view2131297733 = null;
    view2131297735.setOnClickListener(null);
    view2131297735 = null;
  }
}
