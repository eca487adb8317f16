package com.tencent.jaltalor.presentation.widget.accompany;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.RefreshHeaderView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * A paged list that is pulled down to refresh and asks for the next page when it is scrolled to
 * its end. The owner answers each request with showState; an empty first page or a failed one
 * shows the blank text in place of the list.
 */
public class RefreshRecyclerView extends PtrFrameLayout {

    public interface RefreshCallback {
        /** Pulled down: the owner reloads page 0. */
        void onRefresh();

        /** Scrolled to the end: the owner loads the given page and appends it. */
        void onPageRequested(int page);
    }

    private final RecyclerView mRecyclerView;
    private final TextView mBlankView;
    private RefreshCallback mCallback;
    private Activity mActivity;
    private int mPageNo;
    private boolean mLoading;
    private boolean mEnd;

    public RefreshRecyclerView(Context context) {
        this(context, null);
    }

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        FrameLayout content = new FrameLayout(context);
        mRecyclerView = new RecyclerView(context);
        content.addView(mRecyclerView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mBlankView = new TextView(context);
        mBlankView.setGravity(Gravity.CENTER);
        mBlankView.setTextColor(getResources().getColor(R.color.forth_level_text_color));
        mBlankView.setVisibility(GONE);
        content.addView(mBlankView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void initRefreshHeader() {
        RefreshHeaderView header = new RefreshHeaderView(getContext(), 1);
        setHeaderView(header);
        addPtrUIHandler(header);
    }

    /**
     * @param backgroundRes the list's background, or -1 to leave it transparent
     */
    public void setup(RecyclerView.Adapter adapter, RecyclerView.LayoutManager layoutManager,
                      RecyclerView.ItemDecoration decoration, int backgroundRes) {
        mRecyclerView.setLayoutManager(layoutManager);
        if (decoration != null) {
            mRecyclerView.addItemDecoration(decoration);
        }
        if (backgroundRes != -1) {
            mRecyclerView.setBackgroundResource(backgroundRes);
        }
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Starts listening for pulls and scrolls; requests stop once the activity is finishing.
     */
    public void attach(Activity activity) {
        mActivity = activity;
        setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mRecyclerView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (mCallback != null && !isFinishing()) {
                    mLoading = true;
                    mCallback.onRefresh();
                } else {
                    refreshComplete();
                }
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
                if (dy <= 0 || mLoading || mEnd || mCallback == null || isFinishing()
                        || !(lm instanceof LinearLayoutManager)) {
                    return;
                }
                if (((LinearLayoutManager) lm).findLastVisibleItemPosition() >= lm.getItemCount() - 1) {
                    mLoading = true;
                    mCallback.onPageRequested(++mPageNo);
                }
            }
        });
    }

    private boolean isFinishing() {
        return mActivity != null && mActivity.isFinishing();
    }

    public void setCallback(RefreshCallback callback) {
        mCallback = callback;
    }

    /** The text shown when there is nothing to list. */
    public void setBlackText(int textRes) {
        mBlankView.setText(textRes);
    }

    public void setPageNo(int pageNo) {
        mPageNo = pageNo;
        mEnd = false;
    }

    /**
     * Ends the pending refresh or page request.
     *
     * @param count the rows of the page that arrived, or -1 when the request failed
     * @param isEnd no page follows
     */
    public void showState(int count, boolean isEnd) {
        refreshComplete();
        mLoading = false;
        mEnd = isEnd;
        boolean blank = mPageNo == 0 && count <= 0;
        mBlankView.setVisibility(blank ? VISIBLE : GONE);
        mRecyclerView.setVisibility(blank ? GONE : VISIBLE);
        if (count == -1 && mPageNo > 0) {
            mPageNo--;
        }
    }
}
