/*
 * Adds load-more to a SwipeRefreshLayout that wraps a ListView, while keeping pull-to-refresh. On
 * its first layout, onLayout finds the ListView child, attaches a footer row (kept hidden) and
 * installs a scroll listener. dispatchTouchEvent records where each gesture starts and ends. When
 * the finger lifts, or the list's scroll state changes, canLoadMore checks three things: the drag
 * was upward by at least the touch slop, the last row is visible, and no load is running. If all
 * three hold, loadData calls OnMyRefreshListener.onLoadMore. onInterceptTouchEvent lets mainly
 * horizontal drags pass to the children.
 */
package com.zt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zt.zx.ytrgkj.R;

/**
 * 下拉刷新和加载更多的SwipeRefreshLayout
 */
public class SwipeRefreshView extends SwipeRefreshLayout {
    /**
     * listViewOnScroll接口
     * */
    private ListViewOnScroll listViewOnScroll;
    /**
     * Second scroll observer. The ListView listener calls it first, before the load check, and
     * calls listViewOnScroll last.
     */
    private OnScrollListener mOnScrollListener;

    //用于滑动到底部自动加载判断
    private float mDownY, mUpY;
    /**
     * ACTION_DOWN position used only by onInterceptTouchEvent, kept apart from mDownY, which
     * dispatchTouchEvent records.
     */
    private float startX;
    private float startY;

    private final int mTouchSlop;                                //用于判断滑动的距离，如果滑动距离大于这个值则滑动，否则不滑动
    private ListView mListView;                                  //SwipeRefreshLayout中的ListView
    private final View mFooterView;                              //底部加载更多对应的布局
    /**
     * Set true by loadData and cleared by setLoading(false) or setRefreshing. While it is true,
     * canLoadMore returns false, so a second load cannot start.
     */
    private boolean isLoading;                                   //是否正在加载

    private TextView text;                                       //文字
    private ProgressBar progressBar;                             //进度条
    private LinearLayout list_footer_layout;                     //底部Layout
    private final int mScaledTouchSlop;                          //获取系統最低可滑動值用來判斷手动是否滑動

    /**
     * Once set during a gesture, every later ACTION_MOVE of that gesture returns false at once.
     * ACTION_DOWN, ACTION_UP and ACTION_CANCEL reset it.
     */
    private boolean mIsVpDragger;                                 //是否正在横向拖动

    public SwipeRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Inflated once with no parent. It is attached to the ListView in onLayout, so the ids
        // looked up below come from this footer.
        mFooterView = View.inflate(context, R.layout.autolist_footerview, null);
        //操作加载更多布局
        text = mFooterView.findViewById(R.id.list_footer_text);
        progressBar = mFooterView.findViewById(R.id.list_footer_progress);
        list_footer_layout = mFooterView.findViewById(R.id.list_footer_layout);
        mScaledTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        //设置进度条的颜色变化
        this.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_red_light,
                android.R.color.holo_orange_light);
        // A swipe-down refresh is forwarded to the same listener that receives onLoadMore. Until
        // setOnMyRefreshListener is called, the refresh spinner runs with nobody notified.
        this.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                if(mOnLoadListener != null){
                    mOnLoadListener.onRefresh();
                }
            }
        });
    }

    /**
     * 初始化 ListView&添加底部布局
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The search runs on every layout until a ListView child is found, then never again, so
        // the footer is added only once.
        if (mListView == null) {
            //获取ListView对象
            for(int i =0; i<getChildCount(); i++){
                if(getChildAt(i) instanceof ListView){
                    mListView = (ListView) getChildAt(i);
                    //添加底部布局
                    mListView.addFooterView(mFooterView, null, false);
                    list_footer_layout.setVisibility(View.GONE);
                    //设置ListView上拉监听
                    setListViewOnScroll();
                }
            }
        }
    }

    /**
     * 拦截事件，记录用户手指的点击落下和抬起的位置，从而判断用户的行为是上拉还是下拉
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // mUpY is set equal to mDownY so the scroll listener cannot see an upward drag
                // before this gesture lifts.
                mDownY = event.getY();
                // 新的手势开始，抬起位置还未知，不沿用上一次手势的抬起位置
                mUpY = mDownY;
                break;
            case MotionEvent.ACTION_UP:
                mUpY = event.getY();
                // On lift, a qualifying upward drag at the bottom starts loading, in addition to
                // the scroll-state path.
                if (canLoadMore()) {
                    loadData();
                }
                break;
            default:
                break;
        }
        // The event is only observed here and always passes on to the normal dispatch.
        return super.dispatchTouchEvent(event);
    }

    /**
     * 是否可以加载更多：上拉、已到最底部且不在加载中
     */
    private boolean canLoadMore() {
        //判断上拉
        boolean isSlidingUpward = (mDownY - mUpY) >= mScaledTouchSlop;
        // The finger moving up makes mUpY smaller. For example, down at 800 and up at 700 gives
        // 100, which counts as upward for a slop of 24. A downward drag gives a negative value.
        if(isSlidingUpward){
            System.out.println("是上拉状态");
        }
        //判断到底部
        boolean isBottom = false;
        // The count comes from the adapter the ListView reports, which includes the footer row.
        // With 20 items plus the footer, the count is 21, so the bottom is reached when the last
        // visible position is 20.
        if(mListView != null && mListView.getAdapter() != null){
            isBottom = mListView.getLastVisiblePosition() == mListView.getAdapter().getCount() -1;
        }
        //判断是否正在加载
        boolean isNotLoading = !isLoading;
        if(isNotLoading){
            System.out.println("不是正在加载状态");
        }
        return isSlidingUpward && isBottom && isNotLoading;
    }

    /**
     * 加载数据，由调用者去实现
     */
    private void loadData() {
        System.out.println("加载数据...");
        // Without a listener, isLoading stays false and the footer stays hidden.
        if (mOnLoadListener != null) {
            //设置状态
            setLoading(true);
            mOnLoadListener.onLoadMore();
        }
    }

    /**
     * 设置加载状态，并显示或隐藏底部布局
     */
    public void setLoading(boolean loading) {
        // True shows the footer with its progress bar and resets the text that noMoreData may have
        // changed. False only hides the footer layout.
        isLoading = loading;
        if (isLoading) {
            list_footer_layout.setVisibility(View.VISIBLE);
            text.setText("正在加载");
            progressBar.setVisibility(View.VISIBLE);
        } else {
            list_footer_layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Clears the loading flag without hiding the footer, so after a refresh the next upward
        // drag at the bottom can load again.
        super.setRefreshing(refreshing);
        isLoading =false;
    }
    /**
     * 没有更多数据
     */
    public void noMoreData(){
        // Changes only the text and the progress bar. The footer stays visible only if loading was
        // shown and setLoading(false) is not called afterwards.
        progressBar.setVisibility(View.GONE);
        text.setText("~~~我是有底线的~~~");
    }

    public boolean getLoading() {
        return isLoading;
    }

    /**
     * 设置ListView的滑动监听，主要是判断是否滑到最底部
     */
    private void setListViewOnScroll() {
        // This replaces any scroll listener set directly on the ListView. Outside code receives
        // scroll events through setmOnScrollListener or setListViewOnScroll instead.
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if(mOnScrollListener != null) {
                    mOnScrollListener.onScrollStateChanged(view, scrollState);
                }
                // This reuses mDownY and mUpY from the most recent touch (equal until the finger
                // lifts), so a fling that ends at the bottom can still start a load.
                if (SwipeRefreshView.this.canLoadMore()) {
                    loadData();
                }
                if(listViewOnScroll != null) {
                    listViewOnScroll.onScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if(mOnScrollListener != null) {
                    mOnScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
                if(listViewOnScroll != null) {
                    listViewOnScroll.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
            }
        });
    }

    /**
     * The same listener receives both onRefresh from the swipe and onLoadMore from loadData.
     */
    public void setOnMyRefreshListener(OnMyRefreshListener loadListener) {
        mOnLoadListener = loadListener;
    }

    /**
     * 设置listview的监听事件
     * */
    public void setmOnScrollListener(OnScrollListener mOnScrollListener) {
        this.mOnScrollListener = mOnScrollListener;
    }

    /**
     * 设置刷新和加载的接口
     * */
    private OnMyRefreshListener mOnLoadListener;


    /**
     * 開放listview监听
     * @param listViewOnScroll
     */
    public void setListViewOnScroll(ListViewOnScroll listViewOnScroll) {
        this.listViewOnScroll = listViewOnScroll;
    }

    /**
     * 上下拉刷新接口
     */
    public interface OnMyRefreshListener {
        //下拉刷新
        void onRefresh();
        //上拉加载更多
        void onLoadMore();
    }

    //横向滑动时不拦截事件，交给子View处理
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // getAction is compared without masking, so multi-touch actions fall into default and go
        // straight to super.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mIsVpDragger = false;
                startY = ev.getY();
                startX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mIsVpDragger) {
                    return false;
                }
                float endY = ev.getY();
                float distanceX = Math.abs(ev.getX() - startX);
                float distanceY = Math.abs(endY - startY);
                // 如果X轴位移大于Y轴位移，则不拦截事件
                if (distanceX > mTouchSlop && distanceX > distanceY) {
                    // For example, with a slop of 24, a move 40 across and 10 down is horizontal,
                    // so this and later moves are not intercepted. A move 20 across is still left
                    // to super.
                    mIsVpDragger = true;
                    return false;//SwipeRefreshLayout不拦截事件
                }
                break;
            case MotionEvent.ACTION_UP:
                mIsVpDragger = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                mIsVpDragger = false;
                break;
            default:
                break;
        }
        // Vertical moves, and horizontal ones within the slop, use the normal refresh intercept
        // logic.
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * 实现ListView的滑动监听接口
     */
    public interface OnScrollListener{
            void onScrollStateChanged(AbsListView view, int scrollState);
            void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);
    }

    /**
     * 開放listview监听
     */
    public interface ListViewOnScroll{
        void onScrollStateChanged(AbsListView view, int scrollState);
        void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);
    }

}
