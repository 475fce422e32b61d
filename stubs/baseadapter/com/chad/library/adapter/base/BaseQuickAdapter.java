// Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter: own minimal implementation of the members this app calls.
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int HEADER = 0x10000000, FOOTER = 0x20000000;
    protected Context mContext;
    protected List<T> mData;
    private final int layoutResId;
    private final List<View> headers = new ArrayList<>(), footers = new ArrayList<>();
    private OnItemClickListener clickListener;
    private RequestLoadMoreListener moreListener;
    private RecyclerView moreView;
    private boolean moreEnabled, loading, ended;

    public interface OnItemClickListener { void onItemClick(BaseQuickAdapter adapter, View view, int position); }

    public interface RequestLoadMoreListener { void onLoadMoreRequested(); }

    public BaseQuickAdapter(int layoutResId, @Nullable List<T> data) {
        this.layoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    public T getItem(int position) { return position >= 0 && position < mData.size() ? mData.get(position) : null; }

    public void addHeaderView(View header) { headers.add(fit(header)); notifyDataSetChanged(); }

    public void addFooterView(View footer) { footers.add(fit(footer)); notifyDataSetChanged(); }

    private static View fit(View v) {
        if (v.getLayoutParams() == null) v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    public void setOnItemClickListener(OnItemClickListener listener) { clickListener = listener; }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        moreListener = listener;
        moreView = recyclerView;
        moreEnabled = true;
    }

    public boolean isLoading() { return loading; }

    public void loadMoreComplete() { loading = false; }

    public void loadMoreEnd() { loading = false; ended = true; }

    public void setEnableLoadMore(boolean enable) { moreEnabled = enable; if (enable) ended = false; }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mContext = recyclerView.getContext();
    }

    @Override
    public int getItemCount() { return headers.size() + mData.size() + footers.size(); }

    @Override
    public int getItemViewType(int position) {
        int p = position - headers.size();
        if (p < 0) return HEADER + position;
        return p < mData.size() ? 0 : FOOTER + p - mData.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType >= FOOTER) return (K) new BaseViewHolder(footers.get(viewType - FOOTER));
        if (viewType >= HEADER) return (K) new BaseViewHolder(headers.get(viewType - HEADER));
        final K h = (K) new BaseViewHolder(LayoutInflater.from(mContext).inflate(layoutResId, parent, false));
        h.itemView.setOnClickListener(v -> {
            int p = h.getAdapterPosition() - headers.size();
            if (clickListener != null && p >= 0 && p < mData.size()) clickListener.onItemClick(this, v, p);
        });
        return h;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int p = position - headers.size();
        if (p < 0 || p >= mData.size()) return;
        convert(holder, mData.get(p));
        if (p == mData.size() - 1 && moreListener != null && moreEnabled && !loading && !ended) {
            loading = true;
            final RequestLoadMoreListener l = moreListener;
            if (moreView != null) moreView.post(l::onLoadMoreRequested); else l.onLoadMoreRequested();
        }
    }
}
