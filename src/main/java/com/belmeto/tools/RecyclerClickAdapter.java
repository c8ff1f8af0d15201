/*
 * A base adapter that sets a whole-item click listener in the three-argument bind, then hands off
 * to the default bind, which calls the subclass's two-argument bind; each tap is mapped back to an
 * item through the abstract getItem.
 */
package com.belmeto.tools;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView adapter that reports item taps. Subclasses bind in the 2-argument
 * onBindViewHolder; the click listener is set here, in the payload form that calls it.
 */
public abstract class RecyclerClickAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public interface OnItemClickListener<T, VH extends RecyclerView.ViewHolder> {
        void onItemClick(RecyclerClickAdapter<T, VH> adapter, T item, VH holder);
    }

    private OnItemClickListener<T, VH> onItemClickListener;

    public abstract T getItem(int position);

    public void setOnItemClickListener(OnItemClickListener<T, VH> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final VH holder, int position, @NonNull List<Object> payloads) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than taken at bind time, so an item that
                // has moved since binding still maps correctly, and a holder that no longer has a
                // position is ignored.
                int pos = holder.getAdapterPosition();
                if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(RecyclerClickAdapter.this, getItem(pos), holder);
                }
            }
        });
        super.onBindViewHolder(holder, position, payloads);
    }
}
