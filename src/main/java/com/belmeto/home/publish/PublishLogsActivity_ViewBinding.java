/*
 * Wires PublishLogsActivity to its layout. The constructor looks up seventeen required views into
 * the activity's fields. It attaches debouncing listeners on tv_publish, llReturn and llPic, which
 * all call the activity's single onClick. Those three views are kept in fields only so unbind can
 * detach them. unbind nulls every bound field, removes the listeners, and can run only once.
 */
package com.belmeto.home.publish;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeto.R;

public class PublishLogsActivity_ViewBinding implements Unbinder {
  private PublishLogsActivity target;

  private View view2131296619;

  private View view2131298099;

  private View view2131297133;

  public PublishLogsActivity_ViewBinding(PublishLogsActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PublishLogsActivity_ViewBinding(final PublishLogsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    // The title field is found by the shared common_title_txt id, not by an id matching its name,
    // so the layout must provide that id.
    target.tvLogsTitle = Utils.findRequiredViewAsType(source, R.id.common_title_txt, "field 'tvLogsTitle'", TextView.class);
    // tv_publish is looked up once and serves as both the bound field and the click target; the
    // cast throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tv_publish' and method 'onClick'");
    target.tv_publish = Utils.castView(view, R.id.tv_publish, "field 'tv_publish'", TextView.class);
    view2131298099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The five label and five input pairs are all required, so a layout lacking any of them fails
    // here with an exception naming the field.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvInit1 = Utils.findRequiredViewAsType(source, R.id.tvInit1, "field 'tvInit1'", TextView.class);
    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.ed2 = Utils.findRequiredViewAsType(source, R.id.ed2, "field 'ed2'", EditText.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.ed3 = Utils.findRequiredViewAsType(source, R.id.ed3, "field 'ed3'", EditText.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.ed4 = Utils.findRequiredViewAsType(source, R.id.ed4, "field 'ed4'", EditText.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.ed5 = Utils.findRequiredViewAsType(source, R.id.ed5, "field 'ed5'", EditText.class);
    // llMiddle, recyclerView and rlRcv are only bound as fields; no listener is attached to them
    // here.
    target.llMiddle = Utils.findRequiredViewAsType(source, R.id.llMiddle, "field 'llMiddle'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rlRcv = Utils.findRequiredViewAsType(source, R.id.rlRcv, "field 'rlRcv'", RelativeLayout.class);
    // llReturn and llPic are click-only and are kept just so unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.llReturn, "method 'onClick'");
    view2131296619 = view;
    // The debounce gate is shared across bound views, so a tap on llReturn also briefly blocks
    // tv_publish and llPic.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llPic, "method 'onClick'");
    view2131297133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PublishLogsActivity target = this.target;
    // Guards against a second unbind, since the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field keeps the activity from holding views after unbinding.
    target.tvTime = null;
    target.tvLogsTitle = null;
    target.tv_publish = null;
    target.tv1 = null;
    target.tvInit1 = null;
    target.ed1 = null;
    target.tv2 = null;
    target.ed2 = null;
    target.tv3 = null;
    target.ed3 = null;
    target.tv4 = null;
    target.ed4 = null;
    target.tv5 = null;
    target.ed5 = null;
    target.llMiddle = null;
    target.recyclerView = null;
    target.rlRcv = null;

    // Each stored view loses its listener and then its reference, ending the link from the view
    // tree back to the activity.
    view2131298099.setOnClickListener(null);
    view2131298099 = null;
    view2131296619.setOnClickListener(null);
    view2131296619 = null;
    view2131297133.setOnClickListener(null);
    view2131297133 = null;
  }
}
