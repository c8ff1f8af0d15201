/*
 * Base for dialogs whose layout and setup come from subclasses: both constructors run
 * initLayoutRes, which inflates the layout named by getLayoutId, binds annotated fields to it,
 * installs it as content and then calls init with it. Subclasses may afterwards call initCenter or
 * initBottom to place and style the window.
 */
package com.belmeto.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.belmeto.R;

public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
        initLayoutRes();
    }
    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        initLayoutRes();

    }

    /**
     * Called from the superclass constructor, so subclass fields assigned in their declarations or
     * constructors are not yet set here or in init.
     */
    protected abstract int getLayoutId();

    protected abstract void init(View contentView);

    private void initLayoutRes() {
        // The title feature must be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = LayoutInflater.from(getContext()).inflate(getLayoutId(), null);
        // Binding before init lets init use the bound fields.
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        init(contentView);
    }

    protected void initCenter(float dimAmount) {
        WindowManager.LayoutParams params = getWindow().getAttributes();//获取dialog布局属性，windowManager
        Window window = getWindow();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // dimAmount runs from 0 for no dimming to 1 for fully dark behind the dialog.
        params.dimAmount = dimAmount;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.DialogFullWidthDimNotEnabled);
        getWindow().setAttributes(params);
    }
    protected void initBottom() {
        WindowManager.LayoutParams params = getWindow().getAttributes();//获取dialog布局属性
        Window window = getWindow();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.dimAmount = 0f;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.DialogFullWidthDimNotEnabled);
        getWindow().setAttributes(params);

    }

    protected void safeDismiss() {
        if (isShowing()) {
            dismiss();
        }
    }

}
