/*
 * Connects StudyPlanDetailActivity's annotated fields to views in its layout and routes taps on
 * tvDay and ivBack to its onClick. The constructor finds each required view by id, failing with
 * the quoted field description if a view is missing or of the wrong type. It keeps the two
 * clickable views so unbind can detach their listeners later. unbind nulls every bound field and
 * listener.
 */
package com.belmeto.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeto.R;

public class StudyPlanDetailActivity_ViewBinding implements Unbinder {
    private StudyPlanDetailActivity target;

    private View viewTvDay;
    private View ivBackView;

    public StudyPlanDetailActivity_ViewBinding(StudyPlanDetailActivity target) {
        // Uses the window's decor view as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    public StudyPlanDetailActivity_ViewBinding(final StudyPlanDetailActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
        target.tvReleaseName = Utils.findRequiredViewAsType(source, R.id.tvReleaseName, "field 'tvReleaseName'", TextView.class);
        target.tvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tvReleaseTime, "field 'tvReleaseTime'", TextView.class);
        target.rvView = Utils.findRequiredViewAsType(source, R.id.rvView, "field 'rvView'", RecyclerView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvCycle = Utils.findRequiredViewAsType(source, R.id.tvCycle, "field 'tvCycle'", TextView.class);
        // tvDay is both a bound field and a click source, so it is found once and then cast.
        view = Utils.findRequiredView(source, R.id.tvDay, "field 'tvDay' and method 'onClick'");
        target.tvDay = Utils.castView(view, R.id.tvDay, "field 'tvDay'", TextView.class);
        viewTvDay = view;
        // The debouncing listener drops repeat taps that arrive before the previous click is
        // handled, then forwards to the activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tvComplete, "field 'tvComplete'", TextView.class);
        target.tvReleaseDesc = Utils.findRequiredViewAsType(source, R.id.tvReleaseDesc, "field 'tvReleaseDesc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        StudyPlanDetailActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rlTitle = null;
        target.tvReleaseName = null;
        target.tvReleaseTime = null;
        target.rvView = null;
        target.tvTime = null;
        target.tvCycle = null;
        target.tvDay = null;
        target.tvComplete = null;
        target.tvReleaseDesc = null;

        // Detaching the listeners drops their references to the activity before the view fields
        // are cleared.
        viewTvDay.setOnClickListener(null);
        viewTvDay = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
