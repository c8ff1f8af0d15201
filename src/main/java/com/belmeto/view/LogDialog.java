/*
 * Asks whether to create a new report or edit the latest one. data "1" selects the weekly wording,
 * "2" the monthly wording, and any other value, including null, the daily wording. The left button
 * only closes the dialog. The right button calls the listener's onClick and then closes.
 */
package com.belmeto.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.belmeto.R;

public class LogDialog extends BaseDialog {

    @BindView(R.id.tvLog)
    TextView tvLog;

    @BindView(R.id.tv1)
    TextView tv1;

    @BindView(R.id.tv2)
    TextView tv2;

    private int totalNum;
    private String data;
    private ShareDialogListener listener = null;
    private Context context;

    public LogDialog(Context context) {
        super(context);
    }

    public LogDialog(Context context, String data, int totalNum, ShareDialogListener listener) {
        super(context);
        this.context = context;
        this.data = data;
        this.totalNum = totalNum;
        this.listener = listener;

        // If the views are already bound when these fields are set, the text is chosen again here
        // using the data value just assigned.
        if (tvLog != null) {
            if("1".equals(this.data)) tvLog.setText("本周已提交周报，需要新创建一份？\n还是在最新的周报上修改？");
            else if("2".equals(this.data)) tvLog.setText("本月已提交月报，需要新创建一份？\n还是在最新的月报上修改？");
            else tvLog.setText("今日已提交日报，需要新创建一份？\n还是在最新的日报上修改？");
        }
    }

    @Override
    protected void init(View rootView) {
        initCenter(0.2f);
        // The same three-way choice as in the constructor, for the case where data is already set
        // when init runs.
        if("1".equals(data)) tvLog.setText("本周已提交周报，需要新创建一份？\n还是在最新的周报上修改？");
        else if("2".equals(data)) tvLog.setText("本月已提交月报，需要新创建一份？\n还是在最新的月报上修改？");
        else tvLog.setText("今日已提交日报，需要新创建一份？\n还是在最新的日报上修改？");

        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogDialog.this.dismiss();
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is allowed; the dialog still closes.
                if(listener != null)
                    listener.onClick();
                LogDialog.this.dismiss();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_log;
    }

}
