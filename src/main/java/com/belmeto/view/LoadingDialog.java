/*
 * Modal spinner whose image turns 0 to 360 degrees every 2000 ms, linearly and without end. The
 * animator sits in a static field shared by every instance. onCreate starts it on this dialog's
 * image. onAttachedToWindow rebuilds it only when the shared animator is missing or targets
 * another instance's image. onDetachedFromWindow cancels it only when it still targets this image,
 * so closing one dialog does not stop a spinner owned by another.
 */
package com.belmeto.view;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.belmeto.R;

public class LoadingDialog extends Dialog {
    private ImageView iv;
    /**
     * Static, so at most one rotation is tracked at a time across all loading dialogs.
     */
    private static ObjectAnimator rotation;
    public LoadingDialog(Context context) {
        super(context, R.style.loadinganimdialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading_dialog_lay);
        iv = (ImageView) findViewById(R.id.loading_dialog_iv);

        //加载动画
        rotation = ObjectAnimator.ofFloat(iv,"rotation",0f,360f);
        rotation.setDuration(2000).setRepeatCount(ObjectAnimator.INFINITE);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.start();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Skipped when onCreate has already started an animator on this same image.
        if (iv != null && (rotation == null || rotation.getTarget() != iv)) {
            rotation = ObjectAnimator.ofFloat(iv,"rotation",0f,360f);
            rotation.setDuration(2000).setRepeatCount(ObjectAnimator.INFINITE);
            rotation.setInterpolator(new LinearInterpolator());
            rotation.start();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if(iv!=null) iv.clearAnimation(); //尝试停止动画
        // The target check keeps this dialog from cancelling an animator that a newer instance has
        // taken over.
        if (rotation != null && rotation.getTarget() == iv) {
            rotation.cancel();
            rotation = null;
        }
        super.onDetachedFromWindow();
    }
}
