/*
 * Builds a full-width dialog pinned to the bottom of the screen, offering three options and a
 * cancel button. Each option is gated by a static permission flag in NavigationTools.
 * initLayoutRes inflates dialog_home_bottom, wires the click handlers, then calls initBottom to
 * size and place the window. Tapping an allowed option reports index 0, 1 or 2 to the
 * HomeBottomDialogListener, and tapping a denied one shows a toast instead; either way the dialog
 * then closes.
 */
package com.belmeto.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belmeto.R;
import com.belmeto.tools.MyToast;
import com.belmeto.tools.NavigationTools;

/**
 * 选择提交方式
 */
public class HomeBottomDialog extends Dialog {
    private LinearLayout llVideo;
    private LinearLayout llLog;
    private LinearLayout llNews;   //资讯布局
    private TextView tv_cancel;
    private Context context;


    /**
     * Stays null when the dialog is built with the theme constructor, so option taps there only
     * check the permission and dismiss.
     */
    private HomeBottomDialogListener listener = null;

    /**
     * Applies the given theme but stores neither a context nor a listener.
     */
    public HomeBottomDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initLayoutRes();
    }

    public HomeBottomDialog(@NonNull Context context, HomeBottomDialogListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        initLayoutRes();
    }

    private void initLayoutRes() {
        // Must run before setContentView, because Android rejects window feature requests once the
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_home_bottom, null);
        llVideo = view.findViewById(R.id.llVideo);
        llNews = view.findViewById(R.id.llNews);   //资讯
        llLog = view.findViewById(R.id.llLog);
        tv_cancel = view.findViewById(R.id.tv_cancel);

        // The flag is read on each tap, not at construction, so a change in NavigationTools made
        // after the dialog is built still takes effect.
        llVideo.setOnClickListener(view1 -> {
            if (NavigationTools.navigation10) {
                if (listener != null) {
                    listener.onListItemClick(0);
                }
            } else {
                MyToast.show("暂无权限");
            }
            // Dismisses after every tap, whether or not permission was granted.
            dismiss();
        });

        //资讯
        llNews.setOnClickListener(view1 -> {
            if (NavigationTools.navigation11) {
                if (listener != null) {
                    listener.onListItemClick(1);
                }
            } else {
                MyToast.show("暂无权限");
            }
            dismiss();
        });


        llLog.setOnClickListener(view12 -> {
            if (NavigationTools.navigation02) {
                if (listener != null) {
                    listener.onListItemClick(2);
                }
            } else {
                MyToast.show("暂无权限");
            }
            dismiss();
        });

        tv_cancel.setOnClickListener(view13 -> {
            dismiss();
        });

        // initBottom runs after the content is attached, so its window size, gravity and
        // background settings apply to this content.
        setContentView(view);
        initBottom();
    }

    /**
     * Makes the window span the screen width at content height, anchored to the bottom. The
     * transparent background lets only the inflated layout show, while the rest of the screen is
     * dimmed at 0.6.
     */
    protected void initBottom() {
        WindowManager.LayoutParams wmlp = getWindow().getAttributes();
        Window window = getWindow();
        wmlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wmlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wmlp.dimAmount = 0.6f;// 背景透明度
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.DialogFullWidthDimNotEnabled);
        // Writes the edited params back, since changes to wmlp take effect only once they are set
        // on the window.
        getWindow().setAttributes(wmlp);
    }

    /**
     * Calls dismiss only while the dialog is showing, so calling this on a hidden dialog does
     * nothing.
     */
    protected void safeDismiss() {
        if (isShowing()) {
            dismiss();
        }
    }
}
