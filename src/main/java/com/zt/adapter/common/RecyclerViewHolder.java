/*
 * Wraps a RecyclerView item view and remembers each findViewById result by view ID in a
 * SparseArray, so later getView calls for the same ID skip the hierarchy search.
 */
package com.zt.adapter.common;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    private SparseArray<View> mViews = new SparseArray<View>();

    RecyclerViewHolder(View view){
        super(view);


    }
    public View getView(int viewId){
        View view = mViews.get(viewId);
        if(view == null)
        {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return view;
    }

}
