package com.zt.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Base for list adapters. "type" is set only by the three-argument constructor, and subclasses
 * read it as a type code.
 */
public abstract class BaseViewAdapter<T> extends BaseAdapter {
    public List<T> list;
    public Context context;
    protected String type;

    public BaseViewAdapter(Context context, List<T> list) {
        this.list = list;
        this.context = context;
    }

    public BaseViewAdapter(Context context, List<T> list,String type) {
        this.list = list;
        this.context = context;
        this.type = type;
    }

    @Override
    public int getCount() {
        // A null list counts as empty here, but getItem still expects a real list.
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
