/*
 * Lists courses, each row holding the course name and a nested two-column grid of that course's
 * videos built with MyLongVideoAdapter.
 */
package com.belmeto.mine.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belmeto.R;
import com.belmeto.mine.entity.MyViedeoEntity;
import com.belmeto.tools.GridSpacingItemDecoration;
import com.belmeto.tools.Utils;

import java.util.List;

public class MyLongVideoListAdapter extends BaseQuickAdapter<MyViedeoEntity, BaseViewHolder> {

    private Context context;
    private int type;
    /**
     * Built once in the constructor and shared by the nested grid of every row.
     */
    private GridSpacingItemDecoration gridSpacingItemDecoration;

    public MyLongVideoListAdapter(int layoutResId, Context context,
                                  @Nullable List<MyViedeoEntity> data, int type) {
        super(layoutResId, data);
        this.context = context;
        this.type = type;
        gridSpacingItemDecoration = new GridSpacingItemDecoration(2, Utils.dip2px(context, 6), false);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyViedeoEntity item) {
        TextView tvCourseName = helper.getView(R.id.tvTiltle);
        RecyclerView rvView = helper.getView(R.id.rvView);

        tvCourseName.setText(item.getCourseName());

        // A new layout manager and nested adapter are set on every bind, so a recycled row shows
        // only the current course's videos; type is passed on unchanged as the child's
        // employeeCodeType.
        rvView.setLayoutManager(new GridLayoutManager(context,2));
        // Only the first bind of a given RecyclerView adds the padding and decoration; without
        // this check each rebind of a recycled row would stack another copy of the spacing.
        if(rvView.getItemDecorationCount() == 0){
            rvView.setPadding(Utils.dip2px(context, 3),0,Utils.dip2px(context, 3),0);
            rvView.addItemDecoration(gridSpacingItemDecoration);
        }
        rvView.setAdapter(new MyLongVideoAdapter(R.layout.item_my_long_video, context, item.getVideoList(), type));
    }
}
