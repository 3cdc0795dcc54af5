/*
 * Callbacks XListView fires when a refresh or a load-more starts.
 */
package com.dorvato.agframe.widget.listview;

/**
 * XListView的下拉刷新和加载更多
 */
public interface IXListViewListener {
    void onRefresh();

    void onLoadMore();
}
