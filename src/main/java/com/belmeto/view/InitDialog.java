/*
 * Centered message dialog with a title, body text and one confirm button, laid out from
 * dialog_init through BaseDialog. The constructors fill the three texts and can take a
 * ShareDialogListener. Tapping the button calls the listener, if there is one, and then dismisses
 * the dialog.
 */
package com.belmeto.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.belmeto.R;

public class InitDialog extends BaseDialog {
    @BindView(R.id.tvTiltle)
    TextView tvTiltle;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvSure)
    TextView tvSure;

    private ShareDialogListener listener = null;
    private Context context;
    private int type;

    public InitDialog(@NonNull Context context) {
        super(context);
    }

    public InitDialog(@NonNull Context context, String title, String content, String btnText) {
        super(context);
        this.context = context;
        tvTiltle.setText(title);
        tvContent.setText(content);
        tvSure.setText(btnText);

    }

    /**
     * The null check skips the text setup when the views are not yet bound, which leaves the
     * layout's own texts in place.
     */
    public InitDialog(@NonNull Context context, String title, String content, String btnText, ShareDialogListener listener) {
        super(context);
        this.context = context;
        this.type = type;
        this.listener = listener;
        if (this.tvTiltle != null) {
            tvTiltle.setText(title);
            tvContent.setText(content);
            tvSure.setText(btnText);
        }
    }


    /**
     * Blocks cancelling by the back key and by touches outside, so only the confirm button closes
     * this variant.
     */
    public InitDialog(@NonNull Context context, String title, String content, String btnText, boolean flag, ShareDialogListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        tvTiltle.setText(title);
        tvContent.setText(content);
        tvSure.setText(btnText);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    /**
     * Centers the window and hooks the confirm button. The listener is read at tap time, so
     * whatever a constructor stored before the tap is the one that gets called.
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
        // Tells BaseDialog which layout to inflate for this dialog.
        return R.layout.dialog_init;
    }
}
