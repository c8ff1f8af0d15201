/*
 * Shows a list of strings and marks the row at index as selected; setChoice moves the mark and
 * redraws the list.
 */
package com.belmeto.home.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belmeto.R;

import java.util.ArrayList;

public class ListAdapter extends BaseQuickAdapter<String, BaseViewHolder>{
    private Context context;
    /**
     * Starts at 0, so the first row shows as selected until setChoice is called.
     */
    private int index;
   public ListAdapter(int layoutResId, Context context, ArrayList<String> data){
       super(layoutResId,data);
       this.context=context;

   }
    @Override
    protected void convert(BaseViewHolder helper, String entity) {
       TextView tvDirectory=helper.getView(R.id.diretory);
       tvDirectory.setText(entity);
       if(index==helper.getLayoutPosition()){
           tvDirectory.setSelected(true);
       }else{
           tvDirectory.setSelected(false);
       }
    }
    public void setChoice(int index) {
        this.index = index;
        // Rebinds all rows so the previously selected row is cleared as well.
        notifyDataSetChanged();
    }
}
