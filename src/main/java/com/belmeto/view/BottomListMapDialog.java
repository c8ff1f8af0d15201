/*
 * Shows a list of string maps as a bottom sheet: each row shows the map's "title" value, and
 * tapping a row dismisses the dialog and passes the row position with the whole list to the
 * listener. The list given to the constructor is handed as-is to the inner adapter, so the
 * listener receives the same list the rows were drawn from. setSelect moves the highlighted row,
 * which starts at position 0.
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
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.belmeto.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 底部选择列表框
 */

public class BottomListMapDialog extends Dialog {
    private Context context;
    private List<Map<String,String>> lists=new ArrayList<>();
    private SelectListMapDialogListener listener=null;
    private ListView lv;
    private BottomListsAdapter adapter;
    /**
     * This constructor keeps the empty default list and a null listener, so it shows no rows and
     * nothing is reported.
     */
    public BottomListMapDialog(Context context, int theme) {
        super(context, theme);
        this.context=context;
        initLayoutRes();

    }
    public BottomListMapDialog(Context context,List<Map<String,String>> lists,SelectListMapDialogListener listener) {
        super(context);
        this.context=context;
        this.lists=lists;
        this.listener=listener;
        initLayoutRes();
    }

    /**
     * Works at any time after construction, since the adapter is created inside each constructor.
     */
    public void setSelect(int select)
    {
        adapter.setSelect(select);
    }

    private void initLayoutRes() {

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_lists, null);
        lv=(ListView)contentView.findViewById(R.id.lvBottom);
        adapter=new BottomListsAdapter(context,lists);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Dismisses first, then notifies; i is the row position into lists, so tapping the
                // third row passes 2.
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
        // Full width with wrapped height, dimmed at 0.6 behind, and the theme background replaced
        // by a transparent one so only the layout's own background shows.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.dimAmount = 0.6f;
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

    class BottomListsAdapter extends BaseAdapter
    {
        private LayoutInflater inflater;
        private List<Map<String,String>> datas;
        /**
         * Defaults to 0, so the first row is highlighted until setSelect says otherwise.
         */
        private int selectPosition;

        public BottomListsAdapter(Context context,List<Map<String,String>> datas) {

            this.datas = datas;
            inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // Recycled row views keep their ViewHolder in the tag, so only new views are inflated
            // and searched for the text view.
            if (view == null) {
                holder = new ViewHolder();
                view= inflater.inflate(R.layout.lv_item_bottom, viewGroup, false);
                holder.lv_bottom_item_text=(TextView)view.findViewById(R.id.lv_bottom_item_text);
                view.setTag(holder);

            }
            else
            {
                holder=(ViewHolder)view.getTag();
            }
            // A map without a "title" key gives null, which the text view shows as empty text.
            holder.lv_bottom_item_text.setText(datas.get(i).get("title"));
            // Both branches are needed: a recycled view may still carry the highlight colour from
            // another row.
            if (selectPosition==i)
                holder.lv_bottom_item_text.setTextColor(Color.parseColor("#11B3FF"));
            else
                holder.lv_bottom_item_text.setTextColor(Color.parseColor("#333333"));
            return view;
        }

        public void setSelect(int i)
        {
            selectPosition=i;
            // Redraws the visible rows so the old highlight is cleared and the new one applied.
            notifyDataSetChanged();
        }

        class ViewHolder
        {
            private TextView lv_bottom_item_text;
        }
    }

}
