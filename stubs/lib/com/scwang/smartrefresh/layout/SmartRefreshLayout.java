// Stand-in for SmartRefreshLayout 1.0.x (scwang; not served by any registry): only the members this app calls.
// Wraps one content view. Pulling the content down past its top calls onRefresh, pulling it up past
// its end calls onLoadmore (when enabled); autoRefresh()/autoLoadmore() do the same from code.
// finishRefresh/finishLoadmore end them.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int touchSlop;
    private final int trigger;
    private TextView header;
    private final TextView footer;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean enableLoadmore = true;
    private boolean refreshing;
    private boolean loading;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    /**
     * XML attributes such as srlEnableLoadmore are ignored; load-more stays on until
     * setEnableLoadmore(false) is called.
     */
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        trigger = (int) (60 * getResources().getDisplayMetrics().density);
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        footer.setVisibility(GONE);
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, trigger, Gravity.BOTTOM));
        setRefreshHeader(new ClassicsHeader(context));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ClassicsHeader && getChildAt(i) != header) {
                ClassicsHeader xmlHeader = (ClassicsHeader) getChildAt(i);
                removeView(xmlHeader);
                setRefreshHeader(xmlHeader);
            }
        }
    }

    public void setRefreshHeader(ClassicsHeader newHeader) {
        removeView(header);
        header = newHeader;
        header.setVisibility(GONE);
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, trigger, Gravity.TOP));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    public View getLayout() {
        return this;
    }

    /**
     * The content jumps straight to the header height and onRefresh runs at once, without the
     * library's animated pull-down.
     */
    public boolean autoRefresh() {
        if (refreshing || loading) {
            return false;
        }
        refreshing = true;
        header.setText("正在刷新...");
        header.setVisibility(VISIBLE);
        content().setTranslationY(trigger);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return true;
    }

    /**
     * As with autoRefresh, the content jumps up by the footer height with no animation before
     * onLoadmore runs.
     */
    public boolean autoLoadmore() {
        if (refreshing || loading || !enableLoadmore) {
            return false;
        }
        loading = true;
        footer.setText("正在加载...");
        footer.setVisibility(VISIBLE);
        content().setTranslationY(-trigger);
        if (loadmoreListener != null) {
            loadmoreListener.onLoadmore(this);
        }
        return true;
    }

    public void finishRefresh() {
        finishRefresh(0);
    }

    @Override
    public void finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshing = false;
                reset();
            }
        }, delayed);
    }

    @Override
    public void finishLoadmore(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                loading = false;
                reset();
            }
        }, delayed);
    }

    /**
     * Content and header drop back to rest at once, without the library's spring-back animation.
     */
    private void reset() {
        if (!refreshing && !loading) {
            header.setVisibility(GONE);
            footer.setVisibility(GONE);
            content().setTranslationY(0);
        }
    }

    /** 被包裹的内容（除了头部和底部以外的子view） */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return footer;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        }
        if (ev.getActionMasked() != MotionEvent.ACTION_MOVE || refreshing || loading) {
            return false;
        }
        float dy = ev.getY() - downY;
        return (dy > touchSlop && !content().canScrollVertically(-1))
                || (dy < -touchSlop && enableLoadmore && !content().canScrollVertically(1));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (refreshing || loading) {
            return true;
        }
        float offset = (ev.getY() - downY) / 2;
        if (!enableLoadmore) {
            offset = Math.max(0, offset);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                content().setTranslationY(offset);
                header.setVisibility(offset > 0 ? VISIBLE : GONE);
                header.setText(offset >= trigger ? "释放立即刷新" : "下拉刷新");
                footer.setVisibility(offset < 0 ? VISIBLE : GONE);
                footer.setText(-offset >= trigger ? "释放立即加载" : "上拉加载更多");
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (offset >= trigger) {
                    autoRefresh();
                } else if (-offset >= trigger) {
                    autoLoadmore();
                } else {
                    reset();
                }
                break;
        }
        return true;
    }
}
