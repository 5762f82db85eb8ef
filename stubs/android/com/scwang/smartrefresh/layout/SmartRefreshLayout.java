// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry here serves:
// no header/footer animation; a drag down while the content is at its top refreshes, a drag up
// while it is at its end loads more, once per gesture until the matching finish call.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshLoadMoreListener listener;
    private boolean refreshing, loading, fired;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            fired = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !fired && getChildCount() > 0) {
            float dy = ev.getY() - downY;
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop() * 4;
            View content = getChildAt(0);
            if (dy > slop && !content.canScrollVertically(-1)) fired = refresh();
            else if (dy < -slop && !content.canScrollVertically(1)) fired = loadMore();
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean refresh() {
        if (listener == null || refreshing || loading) return false;
        refreshing = true;
        listener.onRefresh(this);
        return true;
    }

    private boolean loadMore() {
        if (listener == null || refreshing || loading) return false;
        loading = true;
        listener.onLoadMore(this);
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }
}
