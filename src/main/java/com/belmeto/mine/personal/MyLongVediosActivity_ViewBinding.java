/*
 * Connects a MyLongVediosActivity's list, refresh layout and empty-state views to its fields, and
 * the back button to its onClick method. The single-argument constructor searches the window's
 * decor view, and the two-argument one searches the supplied root. A missing or wrongly typed id
 * makes the required lookup fail during construction. unbind resets every bound field to null and
 * detaches the back listener. It can run only once per instance, because a second call throws.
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
 * @ClassName MyLongVediosActivity_ViewBinding
 * @Description 我的课程
 */
public class MyLongVediosActivity_ViewBinding implements Unbinder {
    private MyLongVediosActivity target;
    /**
     * Holds the back button so that unbind can remove the listener from it.
     */
    private View view7f09016b;

    public MyLongVediosActivity_ViewBinding(MyLongVediosActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyLongVediosActivity_ViewBinding(final MyLongVediosActivity target, View source) {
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
        // The debouncing listener ignores a click that immediately follows another, so onClick,
        // and thus finish, runs once per burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        MyLongVediosActivity target = this.target;
        // Because target is nulled before any field is cleared, a repeated unbind is caught here.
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

        // Clearing the listener drops its captured reference to the activity.
        view7f09016b.setOnClickListener(null);
        view7f09016b = null;
    }
}
