/*
 * Owns the item list, and the item count comes from it; subclasses create and fill the rows, while
 * this class handles row clicks and list changes. onBindViewHolder installs a click listener on
 * each row, and addItem, removeItem and addAllAndClear change the list and send RecyclerView the
 * matching notify call.
 */
package com.elrevo.six.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over data-bound rows; a row click goes to the OnItemClickListener.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.BaseViewHolder> {
    protected final LayoutInflater mLayoutInflater;
    /**
     * Owned by the adapter and never replaced, so the list that getAllDatas returns stays the live
     * one.
     */
    private final List<T> mDatas = new ArrayList<>();
    private OnItemClickListener<T> onItemClickListener;

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T item);
    }

    public static class BaseViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
        private final B binding;

        public BaseViewHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public B getViewDataBinding() {
            return binding;
        }
    }

    public BaseRecyclerAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The item click listener is read at click time, so one set after the rows are bound still
        // applies; with none set, a click does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, position, getItem(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    public List<T> getAllDatas() {
        // Returns the live list, not a copy; changing it directly skips the notify calls, so the
        // shown rows fall out of step with the data.
        return mDatas;
    }

    public void addItem(T item) {
        mDatas.add(item);
        // Notifies only the new last position; for example, a size of 3 after the add means
        // position 2 was inserted.
        notifyItemInserted(mDatas.size() - 1);
    }

    public void removeItem(T item) {
        // indexOf compares with equals, so only the first equal item is removed; an item that is
        // absent is ignored with no notify call.
        int position = mDatas.indexOf(item);
        if (position >= 0) {
            mDatas.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Copies the references into the owned list, so later changes to items do not reach the
     * adapter; then the whole list is refreshed.
     */
    public void addAllAndClear(List<T> items) {
        mDatas.clear();
        mDatas.addAll(items);
        notifyDataSetChanged();
    }
}
