/*
 * Connects MyDocumentActivity's annotated fields and back-button handler to views found by id
 * under a root view, and undoes that on unbind. The constructor fills the four fields and fails if
 * a required view is missing or of the wrong type. It also puts a debouncing click listener on the
 * back image that calls onClick, and unbind clears the fields and that listener.
 */
package com.belmeto.home.document;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyDocumentActivity_ViewBinding implements Unbinder {
	private MyDocumentActivity target;

	private View view7f09016b;

	public MyDocumentActivity_ViewBinding(MyDocumentActivity target) {
		// Uses the window's decor view as the root to search.
		this(target, target.getWindow().getDecorView());
	}

	public MyDocumentActivity_ViewBinding(final MyDocumentActivity target, View source) {
		this.target = target;

		View view;
		target.commonTitleTxt = Utils.findRequiredViewAsType(source, R.id.commonTitleTxt, "field 'commonTitleTxt'", TextView.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		target.smrRf = Utils.findRequiredViewAsType(source, R.id.smrRf, "field 'smrRf'", SmartRefreshLayout.class);
		target.llNone = Utils.findRequiredViewAsType(source, R.id.llNone, "field 'llNone'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.commonBackImg, "method 'onClick'");
		view7f09016b = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick();
			}
		});
	}

	@Override
	public void unbind() {
		MyDocumentActivity target = this.target;
		// A second unbind throws, because target is cleared the first time.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.commonTitleTxt = null;
		target.recyclerView = null;
		target.smrRf = null;
		target.llNone = null;

		view7f09016b.setOnClickListener(null);
		view7f09016b = null;
	}
}
