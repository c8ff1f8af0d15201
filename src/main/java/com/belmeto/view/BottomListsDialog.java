/*
 * Bottom sheet list of plain strings, with rows drawn by the shared BottomListsAdapter: tapping a
 * row dismisses the dialog and then passes the position and the list to the listener. The layout
 * and window setup match the map-based variant, with full width, wrapped height and 0.6 dimming
 * behind.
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
import android.widget.AdapterView;
import android.widget.ListView;

import com.belmeto.R;
import com.belmeto.tiku.adapter.BottomListsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部选择列表框
 */

public class BottomListsDialog extends Dialog {
    private Context context;
    private List<String> lists=new ArrayList<>();
    private SelectDialogListener listener=null;
    private ListView lv;
    private BottomListsAdapter adapter;
    /**
     * This constructor keeps the empty default list and a null listener, so taps only dismiss.
     */
    public BottomListsDialog(Context context, int theme) {
        super(context, theme);
        initLayoutRes();

    }
    public BottomListsDialog(Context context,List<String> lists,SelectDialogListener listener) {
        super(context);
        this.context=context;
        this.lists=lists;
        this.listener=listener;
        initLayoutRes();
    }

    /**
     * Passes the position straight to the adapter, which exists once either constructor has run.
     */
    public void setSelect(int select)
    {
        adapter.setSelect(select);
    }

    private void initLayoutRes() {

        // Must come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_lists, null);
        lv=(ListView)contentView.findViewById(R.id.lvBottom);
         adapter=new BottomListsAdapter(context,lists);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Dismissing before the callback means the listener runs with the dialog already
                // dismissed.
                dismiss();
                if (listener!=null)
                    listener.onListItemClick(i,lists);
            }
        });

        setContentView(contentView);
        initBottom();

    }


    protected void initBottom() {
        WindowManager.LayoutParams params = getWindow().getAttributes();//获取dialog布局属性
        Window window = getWindow();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.dimAmount = 0.6f;
        // Replacing the theme background with a transparent drawable leaves only the layout's own
        // background visible.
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
