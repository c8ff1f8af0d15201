/*
 * Connects a MyLongVedioActivity's views to the fields that activity marks with @BindView, and its
 * back button to its onClick method. The one-argument constructor searches the window's decor
 * view, and the other constructor searches the root passed in. Each lookup is required, so a
 * missing or wrongly typed view fails during construction. unbind nulls the same eight fields and
 * detaches the back listener, and it throws if it runs a second time.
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
 * @ClassName MyLongVedioActivity_ViewBinding
 * @Description 我的长视频
 */
public class MyLongVedioActivity_ViewBinding implements Unbinder {
    private MyLongVedioActivity target;
    /**
     * Kept only so that unbind can clear the click listener it set on the back button.
     */
    private View view7f09016b;

    public MyLongVedioActivity_ViewBinding(MyLongVedioActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyLongVedioActivity_ViewBinding(final MyLongVedioActivity target, View source) {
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
        // The debouncing listener drops a click that follows another one at once, so the activity
        // is finished only once per double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        MyLongVedioActivity target = this.target;
        // A null target means unbind has already run. Clearing target first makes that check work
        // on the next call.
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

        // Detaching the listener releases the anonymous class's captured reference to the
        // activity.
        view7f09016b.setOnClickListener(null);
        view7f09016b = null;
    }
}
