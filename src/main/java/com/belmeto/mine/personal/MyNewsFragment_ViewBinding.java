/*
 * Connects the six view fields of MyNewsFragment to views found by id under the given root, and
 * clears them again. The constructor looks up each id and throws if the view is missing or of
 * another type. unbind sets the fields back to null, which is why the fragment's network callback
 * checks rv before using it.
 */
package com.belmeto.mine.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belmeto.R;
import com.belmeto.view.consecutivescroller.ConsecutiveScrollerLayout;

public class MyNewsFragment_ViewBinding implements Unbinder {
  private MyNewsFragment target;

  public MyNewsFragment_ViewBinding(MyNewsFragment target, View source) {
    this.target = target;

    // Each lookup names its field in the message, so a missing or mistyped view reports which
    // field failed.
    target.srlView = Utils.findRequiredViewAsType(source, R.id.srlView, "field 'srlView'", ConsecutiveScrollerLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rvView, "field 'rv'", RecyclerView.class);
    target.llNone = Utils.findRequiredViewAsType(source, R.id.llNone, "field 'llNone'", LinearLayout.class);
    target.ivNone = Utils.findRequiredViewAsType(source, R.id.ivNone, "field 'ivNone'", ImageView.class);
    target.tvNone = Utils.findRequiredViewAsType(source, R.id.tvNone, "field 'tvNone'", TextView.class);
    target.tvNone2 = Utils.findRequiredViewAsType(source, R.id.tvNone2, "field 'tvNone2'", TextView.class);
  }

  @Override
  public void unbind() {
    MyNewsFragment target = this.target;
    // unbind may run only once; the cleared target turns a second call into an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlView = null;
    target.rv = null;
    target.llNone = null;
    target.ivNone = null;
    target.tvNone = null;
    target.tvNone2 = null;
  }
}
