/*
 * Shows a list of strings as one text row each, with one chosen row drawn in red and every other
 * row in dark grey. Rows are recycled through a holder kept in each view's tag. setSelect stores
 * the chosen index and redraws the list, and getView compares each position with that index.
 */
package com.belmeto.tiku.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belmeto.R;

import java.util.List;

public class BottomListsAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<String> datas;
    /**
     * -1 matches no row, so until setSelect is called every row uses the grey colour.
     */
    private int selectPosition = -1;

    public BottomListsAdapter(Context context, List<String> datas) {
        this.datas = datas;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the string at that position.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            //实例化填充器和桶
            view = inflater.inflate(R.layout.lv_item_bottom, viewGroup, false);
            viewHolder.lv_bottom_item_text = (TextView) view.findViewById(R.id.lv_bottom_item_text);
            // Keeping the holder in the tag lets recycled rows skip findViewById on later calls.
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.lv_bottom_item_text.setText(datas.get(position));
        // The colour is set in both branches because a recycled row may still carry the highlight
        // from the position it showed before.
        if (selectPosition == position) {
            viewHolder.lv_bottom_item_text.setTextColor(Color.parseColor("#E12416"));
        } else {
            viewHolder.lv_bottom_item_text.setTextColor(Color.parseColor("#333333"));
        }

        return view;
    }

    class ViewHolder {
        private TextView lv_bottom_item_text;
    }

    /**
     * Any int is accepted, and a value outside 0..count-1 clears the highlight.
     * notifyDataSetChanged redraws the visible rows so their colours follow the new index.
     */
    public void setSelect(int position) {
        selectPosition = position;
        notifyDataSetChanged();
    }
}
