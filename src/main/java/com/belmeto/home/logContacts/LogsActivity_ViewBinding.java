/*
 * Binds an activity's views to its fields and its click handler. The constructor looks up seven
 * views in the given source and stores two of them in the target's fields. Each of the seven gets
 * a debouncing listener that forwards the click to target.onClick, and each is also kept in a
 * field of its own so that unbind() can detach its listener later. unbind() can run only once: the
 * first call clears the target reference, and a second call throws IllegalStateException.
 */
package com.belmeto.home.logContacts;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeto.R;

public class LogsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind(); a null here is what marks the bindings as
     * already cleared.
     */
    private LogsActivity target;

    /**
     * Each of these fields holds one clicked view so unbind() can remove its listener; they are
     * not filled in the order they are declared.
     */
    private View view7f090396;
    private View view7f09035d;
    private View view7f0902c4;
    private View view7f0904d7;
    private View view7f0904b4;
    private View view7f0904c1;
    private View view7f0904b5;

    public LogsActivity_ViewBinding(LogsActivity target) {
        // Searches from the window's decor view, so every id used below must be somewhere in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public LogsActivity_ViewBinding(final LogsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and the description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.llWriteLog, "field 'llWriteLog' and method 'onClick'");
        target.llWriteLog = Utils.castView(view, R.id.llWriteLog, "field 'llWriteLog'", LinearLayout.class);
        view7f090396 = view;
        // Every listener here forwards to the same target.onClick, which receives the clicked view
        // and must tell the views apart by it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llLookLog, "field 'llLookLog' and method 'onClick'");
        target.llLookLog = Utils.castView(view, R.id.llLookLog, "field 'llLookLog'", LinearLayout.class);
        view7f09035d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The back icon and the four rows below get only a listener and no target field, so
        // unbind() clears their listeners but no target fields for them.
        view = Utils.findRequiredView(source, R.id.iv_LogsBack, "method 'onClick'");
        view7f0902c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        /* 写日志 */
        view = Utils.findRequiredView(source, R.id.rlDayLog, "method 'onClick'");
        view7f0904b5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlDaily, "method 'onClick'");
        view7f0904b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlWeekly, "method 'onClick'");
        view7f0904d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlMonthly, "method 'onClick'");
        view7f0904c1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LogsActivity target = this.target;
        // The first call nulls target, so any repeat call lands here instead of clearing fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llWriteLog = null;
        target.llLookLog = null;

        // Each anonymous listener captures the final target, so the listener is removed before the
        // holder field is nulled; otherwise the view would keep the activity reachable.
        view7f090396.setOnClickListener(null);
        view7f090396 = null;
        view7f09035d.setOnClickListener(null);
        view7f09035d = null;
        view7f0902c4.setOnClickListener(null);
        view7f0902c4 = null;

        view7f0904b5.setOnClickListener(null);
        view7f0904b5 = null;
        view7f0904b4.setOnClickListener(null);
        view7f0904b4 = null;
        view7f0904d7.setOnClickListener(null);
        view7f0904d7 = null;
        view7f0904c1.setOnClickListener(null);
        view7f0904c1 = null;
    }
}
