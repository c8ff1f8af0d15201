/*
 * Shows a dialog holding a text string and copies that text to the system clipboard when the copy
 * view is tapped. The constructors store the context, the text and an optional listener. The init
 * override, invoked through the base dialog, fills the content view from the stored text and wires
 * the copy handler. That handler copies the text, shows a toast, notifies the listener if one is
 * set, and dismisses.
 */
package com.belmeto.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.belmeto.R;
import com.belmeto.tools.MyToast;

public class ShareDialog extends BaseDialog {

    @BindView(R.id.content)
    TextView contentTv;

    @BindView(R.id.copy)
    TextView copyTv;

    private Context context;
    private String data;
    private ShareDialogListener listener = null;

    public ShareDialog(Context context) {
        super(context);
        this.context = context;
    }

    public ShareDialog(Context context, String data) {
        super(context);
        this.context = context;
        this.data = data;
        // The view may not be bound yet when the constructor runs; init sets the text again in any
        // case.
        if (contentTv != null) {
            contentTv.setText(data);
        }
    }

    public ShareDialog(Context context, String data, ShareDialogListener listener) {
        super(context);
        this.context = context;
        this.data = data;
        this.listener = listener;
        if (contentTv != null) {
            contentTv.setText(data);
        }
    }

    @Override
    protected void init(View view) {
        initCenter(0);
        contentTv.setText(data);
        copyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) context.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // Spaces are stripped before copying, so a shown "AB 12" is copied as "AB12".
                String content = contentTv.getText().toString().replace(" ","");
                // If no clipboard service is returned, copying is skipped but the toast, listener
                // call and dismiss still happen.
                if (cm != null) {
                    cm.setPrimaryClip(ClipData.newPlainText("", content));
                }
                MyToast.show("分享码 已复制到剪贴板");
                if (listener != null) {
                    listener.onClick();
                }
                dismiss();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_share;
    }

}
