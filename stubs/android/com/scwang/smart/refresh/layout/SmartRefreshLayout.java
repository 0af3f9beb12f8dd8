// Stand-in for the SmartRefreshLayout library (its header and footer are not served by any registry): a small working replacement written for this project.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Vertical layout of header, content and footer. A downward drag with the content at its top
 * refreshes; an upward drag at its end, or a RecyclerView scrolled to its end, loads more.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private ClassicsHeader header;
    private ClassicsFooter footer;
    private View content;
    private RecyclerView recyclerView;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    /** 1 while pulling down to refresh, -1 while pushing up to load more, 0 otherwise. */
    private int dragging;
    private float downY;
    private final int touchSlop;
    private final int triggerDistance;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ClassicsHeader) {
                header = (ClassicsHeader) child;
            } else if (child instanceof ClassicsFooter) {
                footer = (ClassicsFooter) child;
            } else if (content == null) {
                content = child;
            }
        }
        if (content != null) {
            LayoutParams params = (LayoutParams) content.getLayoutParams();
            params.height = 0;
            params.weight = 1;
            recyclerView = findRecyclerView(content);
        }
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                    if (dy > 0 && !view.canScrollVertically(1)) {
                        startLoadMore();
                    }
                }
            });
        }
        setRefreshHeader(header != null ? header : new ClassicsHeader(getContext()));
        setRefreshFooter(footer != null ? footer : new ClassicsFooter(getContext()));
    }

    private static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findRecyclerView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public RefreshLayout setRefreshHeader(ClassicsHeader newHeader) {
        if (header != null) {
            removeView(header);
        }
        header = newHeader;
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        showHeader(refreshing ? "正在刷新..." : null);
        return this;
    }

    public RefreshLayout setRefreshFooter(ClassicsFooter newFooter) {
        if (footer != null) {
            removeView(footer);
        }
        footer = newFooter;
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        showFooter(loading ? "正在加载..." : noMoreData ? "没有更多数据了" : null);
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    /** Starts a refresh on the next frame, so listeners set right after this call are the ones called. */
    @Override
    public void autoRefresh() {
        post(this::startRefresh);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        refreshing = false;
        showHeader(null);
        // A new first page, however it was asked for, can be paged again.
        if (success && noMoreData) {
            noMoreData = false;
            showFooter(loading ? "正在加载..." : null);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        loading = false;
        showFooter(noMoreData ? "没有更多数据了" : null);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
        showFooter("没有更多数据了");
        return this;
    }

    private void startRefresh() {
        if (refreshing || refreshListener == null) {
            return;
        }
        refreshing = true;
        noMoreData = false;
        showFooter(loading ? "正在加载..." : null);
        showHeader("正在刷新...");
        refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        if (refreshing || loading || noMoreData || loadMoreListener == null) {
            return;
        }
        loading = true;
        showFooter("正在加载...");
        loadMoreListener.onLoadMore(this);
    }

    /** A null text hides the line. */
    private void showHeader(String text) {
        header.setText(text);
        header.setVisibility(text == null ? GONE : VISIBLE);
    }

    private void showFooter(String text) {
        footer.setText(text);
        footer.setVisibility(text == null ? GONE : VISIBLE);
    }

    private boolean contentCanScroll(int direction) {
        View target = recyclerView != null ? recyclerView : content;
        return target != null && target.canScrollVertically(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        track(event);
        return dragging != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        track(event);
        return true;
    }

    private void track(MotionEvent event) {
        float distance = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging == 0 && !refreshing && !loading) {
                    if (distance > touchSlop && refreshListener != null && !contentCanScroll(-1)) {
                        dragging = 1;
                    } else if (distance < -touchSlop && !noMoreData && loadMoreListener != null && !contentCanScroll(1)) {
                        dragging = -1;
                    }
                }
                if (dragging == 1) {
                    // Dragging only changes the header's text here and leaves the content where it
                    // is, unlike SmartRefreshLayout, which moves the content down with the finger
                    // to uncover its header.
                    showHeader(distance >= triggerDistance ? "释放立即刷新" : "下拉刷新");
                } else if (dragging == -1) {
                    showFooter(-distance >= triggerDistance / 2f ? "释放立即加载" : "上拉加载更多");
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean released = event.getActionMasked() == MotionEvent.ACTION_UP;
                if (dragging == 1) {
                    if (released && distance >= triggerDistance) {
                        startRefresh();
                    } else {
                        showHeader(null);
                    }
                } else if (dragging == -1) {
                    if (released && -distance >= triggerDistance / 2f) {
                        startLoadMore();
                    } else {
                        showFooter(null);
                    }
                }
                dragging = 0;
                break;
        }
    }
}
