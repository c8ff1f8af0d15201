/*
 * Connects AccountActivity's annotated fields and its click handler to views found under a given
 * root view, and clears them again in unbind. The constructor looks up each view by id and assigns
 * it to the matching field. Three of these views also get click listeners that all call the single
 * onClick, which tells them apart by id. unbind nulls the fields and removes the listeners, and
 * can run only once.
 */
package com.belmeto.mine.set;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeto.R;

public class AccountActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the activity's fields. Setting it to null marks the bindings as
     * released.
     */
    private AccountActivity target;

    /**
     * The clickable views are kept here so unbind can detach their listeners, including ivBack,
     * which has no field on the activity.
     */
    private View commonRightTxtView;
    private View llAddView;
    private View backView;

    public AccountActivity_ViewBinding(AccountActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    public AccountActivity_ViewBinding(final AccountActivity target, View source) {
        this.target = target;

        target.commonTitleTxt = Utils.findRequiredViewAsType(source, R.id.common_title_txt, "field 'commonTitleTxt'", TextView.class);
        // findRequiredView fails with an exception if the id is absent, and the description string
        // names the field and method in that message.
        View view = Utils.findRequiredView(source, R.id.common_right_txt, "field 'commonRightTxt' and method 'onClick'");
        target.commonRightTxt = Utils.castView(view, R.id.common_right_txt, "field 'commonRightTxt'", TextView.class);
        commonRightTxtView = view;
        // DebouncingOnClickListener drops a click that arrives too soon after the previous one
        // before forwarding to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvInit = Utils.findRequiredViewAsType(source, R.id.tvInit, "field 'tvInit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llAdd, "field 'llAdd' and method 'onClick'");
        target.llAdd = Utils.castView(view, R.id.llAdd, "field 'llAdd'", LinearLayout.class);
        llAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

        // ivBack only needs a listener, so it is kept locally and not assigned to any activity
        // field.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
        backView = view;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AccountActivity target = this.target;
        // A second call throws, because target was already set to null by the first one.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.commonTitleTxt = null;
        target.commonRightTxt = null;
        target.tvInit = null;
        target.llAdd = null;
        target.recyclerView = null;

        // Detaching the listeners drops their reference to target, so the views no longer keep the
        // activity reachable.
        commonRightTxtView.setOnClickListener(null);
        commonRightTxtView = null;
        llAddView.setOnClickListener(null);
        llAddView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
