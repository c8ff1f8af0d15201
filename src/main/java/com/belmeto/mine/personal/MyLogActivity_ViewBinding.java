/*
 * Connects a MyLogActivity's views to its fields and its back button to its onClick method, and
 * undoes both on unbind. The one-argument constructor searches the activity window's decor view,
 * while the two-argument one searches any root it is given. Every lookup is required, so a layout
 * that lacks one of these ids fails while this object is being built rather than on first use.
 * Only one unbind per instance is allowed, because unbind clears target and a second call throws.
 */
package com.belmeto.mine.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * @ClassName MyLogActivity_ViewBinding
 * @Description 我的日志
 */
public class MyLogActivity_ViewBinding implements Unbinder {
    private MyLogActivity target;
    /**
     * Holds the back button so unbind can remove the listener that the constructor set on it.
     */
    private View view7f09016b;

    public MyLogActivity_ViewBinding(MyLogActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyLogActivity_ViewBinding(final MyLogActivity target, View source) {
        this.target = target;

        View view;
        target.commonTitleTxt = Utils.findRequiredViewAsType(source, R.id.txt_common_title, "field 'commonTitleTxt'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvView, "field 'recyclerView'", RecyclerView.class);
        target.smrRf = Utils.findRequiredViewAsType(source, R.id.srlView, "field 'smrRf'", SmartRefreshLayout.class);
        target.ivNone = Utils.findRequiredViewAsType(source, R.id.ivNone, "field 'ivNone'", ImageView.class);
        target.tvNone = Utils.findRequiredViewAsType(source, R.id.tvNone, "field 'tvNone'", TextView.class);
        target.tvNone2 = Utils.findRequiredViewAsType(source, R.id.tvNone2, "field 'tvNone2'", TextView.class);
        target.llNone = Utils.findRequiredViewAsType(source, R.id.llNone, "field 'llNone'", LinearLayout.class);
        target.llBg = Utils.findRequiredViewAsType(source, R.id.llBg, "field 'llBg'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_common_back, "method 'onClick'");
        view7f09016b = view;
        // The debouncing listener ignores a click that arrives right after another, so a double
        // tap on back calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        MyLogActivity target = this.target;
        // target is cleared before any field, so a repeated unbind stops here instead of nulling
        // the activity's fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleTxt = null;
        target.recyclerView = null;
        target.smrRf = null;
        target.ivNone = null;
        target.tvNone = null;
        target.tvNone2 = null;
        target.llNone = null;
        target.llBg = null;

        // Removing the listener drops the anonymous class's reference to the activity, which the
        // final target parameter captured.
        view7f09016b.setOnClickListener(null);
        view7f09016b = null;
    }
}
