/*
 * Renders video collections: each row shows a collection name above a nested three-column grid of
 * that collection's videos. The grid is filled by a new MyVideoAdapter on every bind. The outer
 * type is forwarded as the nested adapter's employeeCodeType.
 */
package com.belmeto.mine.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belmeto.R;
import com.belmeto.mine.entity.MyViedeoEntity;
import com.belmeto.tools.GridSpacingItemDecoration;
import com.belmeto.tools.Utils;

import java.util.List;

public class MyVideoListAdapter extends BaseQuickAdapter<MyViedeoEntity, BaseViewHolder> {
    private Context context;
    private int type;
    private GridSpacingItemDecoration gridSpacingItemDecoration;
    public MyVideoListAdapter(int layoutResId, Context context, List<MyViedeoEntity> data,int type) {
        super(layoutResId, data);
        this.context = context;
        this.type = type;
        // One decoration instance for 3 columns with 6 dp spacing, shared by every nested grid.
        gridSpacingItemDecoration = new GridSpacingItemDecoration(3, Utils.dip2px(context, 6), false);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyViedeoEntity item) {
        TextView textView = helper.getView(R.id.tv_title);
        RecyclerView recyclerView = helper.getView(R.id.rvView);
        textView.setText(item.getCollectionsName());
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        // A recycled RecyclerView keeps its decorations. Adding one only when none is present
        // stops the spacing from stacking on each rebind.
        if(recyclerView.getItemDecorationCount()==0)
            recyclerView.addItemDecoration(gridSpacingItemDecoration);
        // vedioType "2" makes every tile open the set player. A new adapter and layout manager are
        // created per bind.
        MyVideoAdapter myVideoAdapter = new MyVideoAdapter(R.layout.item_my_video,context, item.getVideoList(), "2",type);
        recyclerView.setAdapter(myVideoAdapter);
    }
}
