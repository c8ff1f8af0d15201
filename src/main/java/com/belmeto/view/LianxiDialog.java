/*
 * Centered confirm dialog, laid out from dialog_lianxi, that shows one message and a confirm
 * button. The message comes either from a caller's string or from a type code. Tapping confirm
 * calls the ShareDialogListener, if one is set, and then dismisses the dialog.
 */
package com.belmeto.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.belmeto.R;

public class LianxiDialog extends BaseDialog {
    @BindView(R.id.tvTiltle)
    TextView tvTiltle;

    @BindView(R.id.tvSure)
    TextView tvSure;
    private ShareDialogListener listener = null;
    private Context context;
    private int type;

    public LianxiDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Picks the message by type: 0 asks to turn on practice mode for wrong answers, 1 asks the
     * same for favorites, and any other value asks to leave practice mode. The text is set only
     * when tvTiltle is already bound.
     */
    public LianxiDialog(@NonNull Context context, int type, ShareDialogListener listener) {
        super(context);
        this.context = context;
        this.type = type;
        this.listener = listener;
        if (this.tvTiltle != null) {
            if (type == 0)
                tvTiltle.setText("开启练习模式，可进行错题练习。确定开启练习模式？");
            else if (type == 1)
                tvTiltle.setText("开启练习模式，可进行收藏练习。确定开启练习模式？");
            else
                tvTiltle.setText("退出练习模式后，题目将自带答案解析，确定退出练习模式？");
        }
    }

    public LianxiDialog(@NonNull Context context, String title) {
        super(context);
        this.context = context;
        tvTiltle.setText(title);
    }

    /**
     * Sets the caller's title and keeps the listener that the confirm tap will call.
     */
    public LianxiDialog(@NonNull Context context, String title, ShareDialogListener listener) {
        super(context);
        this.context = context;
        tvTiltle.setText(title);
        this.listener = listener;
    }

    /**
     * Centers the window and hooks the confirm button. The listener is read at tap time, so a null
     * listener just dismisses.
     */
    @Override
    protected void init(View root) {
        //设置中间
        initCenter(0.3f);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick();
                }
                dismiss();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_lianxi;
    }
}
