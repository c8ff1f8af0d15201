/*
 * Builds bottom-anchored dialogs from a layout that each subclass supplies. Both constructors call
 * initLayoutRes, which inflates getLayoutId(), binds annotated views, sets the content, pins the
 * window full width to the bottom, and then hands the root view to init. Because this runs inside
 * the superclass constructor, a subclass's getLayoutId and init execute before the subclass's own
 * field initializers and constructor assignments.
 */
package com.belmeto.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.belmeto.R;

public abstract class ListBottomDialog extends Dialog {

    public ListBottomDialog(Context context) {
        super(context);
        initLayoutRes();
    }

    public ListBottomDialog(Context context, int theme) {
        super(context, theme);
        initLayoutRes();
    }


    private void initLayoutRes() {
        // Window features must be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView = LayoutInflater.from(getContext()).inflate(getLayoutId(), null);
        // Binding happens before init so that subclass view fields are already filled when init
        // uses them.
        ButterKnife.bind(this, rootView);
        setContentView(rootView);
        initBottom();
        init(rootView);
    }


    protected void initBottom() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        Window window = this.getWindow();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Zero dim leaves the screen behind the dialog undarkened.
        lp.dimAmount = 0f;
        // A transparent window background lets the inflated layout define the visible shape.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setGravity(Gravity.BOTTOM);//对齐方式
        window.setWindowAnimations(R.style.DialogFullWidthDimNotEnabled);
        getWindow().setAttributes(lp);
    }

    protected void safeDismiss() {
        // Dismisses only while the dialog is showing, so repeated calls are harmless.
        if (isShowing()) {
            dismiss();
        }
    }

    protected abstract void init(View rootView);


    protected abstract int getLayoutId();
}
