/*
 * Holds the feed's items in one list that both the RecyclerView and the video list view read, and
 * binds each row by showing its cover image. refreshData replaces the whole list and redraws every
 * row, while addMoreData appends and notifies only the inserted range. Subclasses supply the
 * holder type, whose abstract getters expose the row's cover, comment text, container and play
 * icon.
 */
package com.belmeto.video;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmeto.R;
import com.belmeto.tools.GlideUtils;
import com.belmeto.video.model.IVideoSourceModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Feed adapter base: keeps the list the video list view plays from and shows each item's cover.
 */
public abstract class BaseVideoListAdapter<H extends BaseVideoListAdapter.BaseHolder, M extends IVideoSourceModel> extends RecyclerView.Adapter<H> {
    protected Context context;
    /**
     * The adapter owns this list; getDataList returns the same instance, not a copy.
     */
    protected List<M> list = new ArrayList<>();

    public BaseVideoListAdapter(Context context) {
        this.context = context;
    }

    public List<M> getDataList() {
        return list;
    }

    public void refreshData(List<M> data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    public void addMoreData(List<M> data) {
        // The start index is taken before appending: with 5 items and 3 new ones, rows 5 to 7 are
        // reported as inserted.
        int start = list.size();
        list.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(H holder, int position) {
        // The cover is set visible on every bind, because a recycled holder keeps whatever
        // visibility it had before.
        holder.getCoverView().setVisibility(View.VISIBLE);
        GlideUtils.load(context, list.get(position).getVideo().videoCoverPath, holder.getCoverView(), R.drawable.default_vedio);
    }

    public static abstract class BaseHolder extends RecyclerView.ViewHolder {
        public BaseHolder(View itemView) {
            super(itemView);
        }

        public abstract ImageView getCoverView();

        public abstract TextView getTvCommentView();

        public abstract ViewGroup getContainerView();

        public abstract ImageView getPlayIcon();
    }
}
