/*
 * ListView with pull-to-refresh at the top and load-more at the bottom; both header and footer are
 * built in code. The header is added in the constructor and starts collapsed, and its pull
 * distance is the height of mHeaderContainer. The footer is added on the first setAdapter and
 * stays hidden until setPullLoadEnable(true); its pull distance is the bottom margin of
 * mFooterContent. onTouchEvent turns finger movement into those sizes, and a release past a
 * threshold sets mPullRefreshing or mPullLoading and calls the listener. Callers end each action
 * with stopRefresh or stopLoadMore; until then, touch, scroll and click won't start the same
 * action again.
 */
package com.dorvato.agframe.widget.listview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 下拉刷新、上拉（或滑到底部、点击底部）加载更多的ListView。
 * 头部和底部的布局在代码里创建。
 */
public class XListView extends ListView {

    /**
     * States chosen by setHeaderState and setFooterState; any other value shows the normal texts.
     */
    private static final int STATE_NORMAL = 0;
    private static final int STATE_READY = 1;
    private static final int STATE_LOADING = 2;

    // 手指移动距离与头部、底部拉出距离的比例
    private static final float OFFSET_RADIO = 1.8f;
    /**
     * Length in milliseconds of the animation that returns the header or footer.
     */
    private static final int SCROLL_DURATION = 400;

    private IXListViewListener mListViewListener;
    /**
     * -1 means no finger position yet; onTouchEvent then takes the current raw Y, so the first
     * delta is 0.
     */
    private float mLastY = -1;
    /**
     * Updated by the internal scroll listener; while IDLE, the bottom check doesn't load.
     */
    private int mScrollState = OnScrollListener.SCROLL_STATE_IDLE;

    // 头部：mHeaderContainer的高度就是拉出的距离
    private LinearLayout mHeaderView;
    private LinearLayout mHeaderContainer;
    private ProgressBar mHeaderProgressBar;
    private TextView mHeaderHintTextView;
    private TextView mHeaderTimeTextView;
    /**
     * Pixel height of the header content; pulling past it makes a release start a refresh.
     */
    private int mHeaderViewHeight;
    private boolean mPullRefreshing = false;
    private ValueAnimator mHeaderAnimator;

    // 底部：mFooterContent的bottomMargin就是上拉的距离
    private LinearLayout mFooterView;
    private LinearLayout mFooterContent;
    private ProgressBar mFooterProgressBar;
    private TextView mFooterHintView;
    /**
     * Footer content height in pixels; a release must pull the bottom margin past this to load
     * more.
     */
    private int mFooterViewHeight;
    private boolean mEnablePullLoad = false;
    private boolean mPullLoading = false;
    private boolean mIsFooterReady = false;
    private ValueAnimator mFooterAnimator;

    /**
     * Locale.CHINA only fixes how the fields are written; the time uses the default time zone.
     */
    private final SimpleDateFormat mTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // The header is 60 dp and the footer 50 dp in pixels: 180 px and 150 px at density 3.
        mHeaderViewHeight = (int) (60 * density);
        mFooterViewHeight = (int) (50 * density);

        initHeaderView(context);
        // Added as non-selectable, so it is never a clickable item. It is list position 0, which
        // the touch and scroll checks rely on.
        addHeaderView(mHeaderView, null, false);
        initFooterView(context);

        // super is called so the list owns its scroll listener; a later setOnScrollListener call
        // would replace it and end load-more on scroll.
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                mScrollState = scrollState;
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // 手指滑动或惯性滚动到最后一项（底部）时加载更多；停在顶部（下拉刷新）时不算
                if (mScrollState != SCROLL_STATE_IDLE && firstVisibleItem > 0
                        && firstVisibleItem + visibleItemCount >= totalItemCount
                        && mEnablePullLoad && !mPullLoading && !mPullRefreshing) {
                    // Reached when the last row is visible, which is the footer once setAdapter
                    // has run; the flags stop it from repeating until stopLoadMore.
                    startLoadMore();
                }
            }
        });
    }

    private void initHeaderView(Context context) {
        mHeaderView = new LinearLayout(context);
        mHeaderView.setOrientation(LinearLayout.VERTICAL);

        mHeaderContainer = new LinearLayout(context);
        mHeaderContainer.setOrientation(LinearLayout.VERTICAL);
        // BOTTOM gravity keeps the fixed-height content at the container's bottom edge, so it
        // slides in from above as the height grows from 0.
        mHeaderContainer.setGravity(Gravity.BOTTOM);
        mHeaderView.addView(mHeaderContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER);
        mHeaderContainer.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeaderViewHeight));

        mHeaderProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mHeaderProgressBar.setVisibility(View.GONE);
        LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The gap between spinner and texts is a quarter of the header height: 45 px at density 3.
        progressParams.rightMargin = mHeaderViewHeight / 4;
        content.addView(mHeaderProgressBar, progressParams);

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setGravity(Gravity.CENTER);
        content.addView(texts, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mHeaderHintTextView = new TextView(context);
        mHeaderHintTextView.setTextSize(14);
        mHeaderHintTextView.setTextColor(0xFF666666);
        texts.addView(mHeaderHintTextView);

        mHeaderTimeTextView = new TextView(context);
        mHeaderTimeTextView.setTextSize(12);
        mHeaderTimeTextView.setTextColor(0xFF999999);
        texts.addView(mHeaderTimeTextView);

        setHeaderState(STATE_NORMAL);
    }

    private void initFooterView(Context context) {
        mFooterView = new LinearLayout(context);
        mFooterView.setOrientation(LinearLayout.VERTICAL);

        mFooterContent = new LinearLayout(context);
        mFooterContent.setOrientation(LinearLayout.HORIZONTAL);
        mFooterContent.setGravity(Gravity.CENTER);
        mFooterView.addView(mFooterContent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mFooterViewHeight));

        mFooterProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mFooterProgressBar.setVisibility(View.GONE);
        LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        progressParams.rightMargin = mFooterViewHeight / 4;
        mFooterContent.addView(mFooterProgressBar, progressParams);

        mFooterHintView = new TextView(context);
        mFooterHintView.setTextSize(14);
        mFooterHintView.setTextColor(0xFF666666);
        mFooterContent.addView(mFooterHintView);

        setFooterState(STATE_NORMAL);
        // 默认不能加载更多，setPullLoadEnable(true)后显示
        hideFooter();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // 底部只加一次，且在setAdapter之前加
        if (!mIsFooterReady) {
            mIsFooterReady = true;
            addFooterView(mFooterView, null, false);
        }
        super.setAdapter(adapter);
    }

    public void setXListViewListener(IXListViewListener l) {
        mListViewListener = l;
    }

    /**
     * 头部的"最后更新"时间设为现在
     */
    public void setRefreshTime() {
        mHeaderTimeTextView.setText("最后更新：" + mTimeFormat.format(new Date()));
    }

    /**
     * true：显示底部，可以加载更多；false：没有更多数据，隐藏底部
     */
    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
        if (!mEnablePullLoad) {
            hideFooter();
            mFooterContent.setOnClickListener(null);
        } else {
            // Enabling clears any running load state, so the footer reads normal even if
            // stopLoadMore was never called.
            mPullLoading = false;
            showFooter();
            setFooterState(STATE_NORMAL);
            // 点击底部加载更多
            mFooterContent.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!mPullLoading) {
                        startLoadMore();
                    }
                }
            });
        }
    }

    /**
     * 结束下拉刷新，收起头部
     */
    public void stopRefresh() {
        // Only acts while a refresh runs; extra calls change nothing.
        if (mPullRefreshing) {
            mPullRefreshing = false;
            setHeaderState(STATE_NORMAL);
            // With the flag now false, resetHeaderHeight animates the header down to 0.
            resetHeaderHeight();
        }
    }

    /**
     * 结束加载更多，底部恢复"查看更多"
     */
    public void stopLoadMore() {
        // Leaves the footer shown; call setPullLoadEnable(false) to hide it when no data remains.
        if (mPullLoading) {
            mPullLoading = false;
            setFooterState(STATE_NORMAL);
        }
    }

    private void startRefresh() {
        // The flag is set before the listener runs, so a stopRefresh called inside onRefresh still
        // takes effect.
        mPullRefreshing = true;
        setHeaderState(STATE_LOADING);
        if (mListViewListener != null) {
            mListViewListener.onRefresh();
        }
    }

    private void startLoadMore() {
        // Same order as startRefresh; with no listener set, only the footer text changes.
        mPullLoading = true;
        setFooterState(STATE_LOADING);
        if (mListViewListener != null) {
            mListViewListener.onLoadMore();
        }
    }

    private void setHeaderState(int state) {
        switch (state) {
            case STATE_READY:
                mHeaderProgressBar.setVisibility(View.GONE);
                mHeaderHintTextView.setText("松开刷新数据");
                break;
            case STATE_LOADING:
                mHeaderProgressBar.setVisibility(View.VISIBLE);
                mHeaderHintTextView.setText("正在加载...");
                break;
            default:
                mHeaderProgressBar.setVisibility(View.GONE);
                mHeaderHintTextView.setText("下拉刷新");
                break;
        }
    }

    private void setFooterState(int state) {
        switch (state) {
            case STATE_READY:
                mFooterProgressBar.setVisibility(View.GONE);
                mFooterHintView.setText("松开载入更多");
                break;
            case STATE_LOADING:
                mFooterProgressBar.setVisibility(View.VISIBLE);
                mFooterHintView.setText("正在加载...");
                break;
            default:
                mFooterProgressBar.setVisibility(View.GONE);
                mFooterHintView.setText("查看更多");
                break;
        }
    }

    private int getHeaderVisibleHeight() {
        // The layout height doubles as the pull distance. It never drops below 0, because every
        // write goes through setHeaderVisibleHeight.
        return mHeaderContainer.getLayoutParams().height;
    }

    private void setHeaderVisibleHeight(int height) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mHeaderContainer.getLayoutParams();
        lp.height = Math.max(height, 0);
        mHeaderContainer.setLayoutParams(lp);
    }

    private int getFooterBottomMargin() {
        return ((LinearLayout.LayoutParams) mFooterContent.getLayoutParams()).bottomMargin;
    }

    private void setFooterBottomMargin(int margin) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mFooterContent.getLayoutParams();
        // Negative margins are clamped to 0, so pushing back past the start ends the pull.
        lp.bottomMargin = Math.max(margin, 0);
        mFooterContent.setLayoutParams(lp);
    }

    private void hideFooter() {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mFooterContent.getLayoutParams();
        // Height and margin both go to 0, so the hidden footer row takes no space.
        lp.height = 0;
        lp.bottomMargin = 0;
        mFooterContent.setLayoutParams(lp);
        mFooterContent.setVisibility(View.GONE);
    }

    private void showFooter() {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mFooterContent.getLayoutParams();
        lp.height = mFooterViewHeight;
        mFooterContent.setLayoutParams(lp);
        mFooterContent.setVisibility(View.VISIBLE);
    }

    private void updateHeaderHeight(float delta) {
        // delta is truncated to an int: a 1 px finger move scales to 0.55 and adds nothing.
        setHeaderVisibleHeight((int) delta + getHeaderVisibleHeight());
        if (!mPullRefreshing) {
            // At density 3 the header is 180 px: pulled to 200 px it shows the release text, and
            // back at 170 px the pull text. During a refresh the loading text stays.
            setHeaderState(getHeaderVisibleHeight() > mHeaderViewHeight ? STATE_READY : STATE_NORMAL);
        }
        // 拉动时保持在顶部
        setSelection(0);
    }

    private void updateFooterHeight(float delta) {
        int margin = getFooterBottomMargin() + (int) delta;
        if (!mPullLoading) {
            // Same threshold rule against the footer height: at density 3 a margin of 160 px is
            // over 150 px and shows the release text.
            setFooterState(margin > mFooterViewHeight ? STATE_READY : STATE_NORMAL);
        }
        setFooterBottomMargin(margin);
    }

    /**
     * 收起头部：刷新中停在头部高度，否则收起到0
     */
    private void resetHeaderHeight() {
        int height = getHeaderVisibleHeight();
        if (height == 0) {
            return;
        }
        // While refreshing, a header at or below its full height is left where it is.
        if (mPullRefreshing && height <= mHeaderViewHeight) {
            return;
        }
        // Example: released at 300 px with a refresh starting, it animates to 180 px at density 3;
        // after stopRefresh it animates to 0.
        int finalHeight = mPullRefreshing ? mHeaderViewHeight : 0;
        // Cancelled so two animators never write the height at once.
        if (mHeaderAnimator != null) {
            mHeaderAnimator.cancel();
        }
        mHeaderAnimator = ValueAnimator.ofInt(height, finalHeight);
        mHeaderAnimator.setDuration(SCROLL_DURATION);
        mHeaderAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setHeaderVisibleHeight((Integer) animation.getAnimatedValue());
            }
        });
        mHeaderAnimator.start();
    }

    private void resetFooterHeight() {
        int margin = getFooterBottomMargin();
        if (margin == 0) {
            return;
        }
        if (mFooterAnimator != null) {
            mFooterAnimator.cancel();
        }
        // The margin always returns to 0, whether or not a load started; the loading state shows
        // in the text instead.
        mFooterAnimator = ValueAnimator.ofInt(margin, 0);
        mFooterAnimator.setDuration(SCROLL_DURATION);
        mFooterAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setFooterBottomMargin((Integer) animation.getAnimatedValue());
            }
        });
        mFooterAnimator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                // A new touch stops any return animation, so the finger takes over from the
                // current size.
                if (mHeaderAnimator != null) {
                    mHeaderAnimator.cancel();
                }
                if (mFooterAnimator != null) {
                    mFooterAnimator.cancel();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive deltaY means the finger moved down since the previous event.
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                // A header pull needs the header row on screen, no footer pull, and either a
                // downward move or an already open header, so moving up closes it again. A 90 px
                // move down grows the header by 50 px. The footer branch mirrors this at the last
                // row with the sign flipped, and only when load-more is enabled.
                if (getFirstVisiblePosition() == 0 && (getHeaderVisibleHeight() > 0 || deltaY > 0)
                        && getFooterBottomMargin() == 0) {
                    // 在顶部下拉
                    updateHeaderHeight(deltaY / OFFSET_RADIO);
                } else if (mEnablePullLoad && getLastVisiblePosition() == getCount() - 1
                        && (getFooterBottomMargin() > 0 || deltaY < 0) && getHeaderVisibleHeight() == 0) {
                    // 在底部上拉
                    updateFooterHeight(-deltaY / OFFSET_RADIO);
                }
                break;
            default:
                // Every other action, UP and CANCEL included, ends the drag and resets mLastY.
                mLastY = -1;
                if (getHeaderVisibleHeight() > 0) {
                    // A release past the header height starts one refresh; resetHeaderHeight then
                    // settles the header at full height or 0.
                    if (!mPullRefreshing && getHeaderVisibleHeight() > mHeaderViewHeight) {
                        startRefresh();
                    }
                    resetHeaderHeight();
                }
                if (getFooterBottomMargin() > 0) {
                    // A release past the footer height starts a load if load-more is enabled and
                    // none is running; the margin animates back to 0 either way.
                    if (mEnablePullLoad && !mPullLoading && getFooterBottomMargin() > mFooterViewHeight) {
                        startLoadMore();
                    }
                    resetFooterHeight();
                }
                break;
        }
        // The event still goes to ListView, so normal scrolling, flinging and item clicks keep
        // working alongside the pull handling.
        return super.onTouchEvent(ev);
    }
}
