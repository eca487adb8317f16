package com.tencent.jaltalor.presentation.widget.recyclerview;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Sets and reads the {@link LoadingFooter} that a list shows below its items. The list's adapter
 * must be a {@link HeaderAndFooterRecyclerViewAdapter}; the footer is its first footer view. States
 * are those of {@link LoadingFooter.State}.
 */
public class RecyclerViewStateUtils {

    /**
     * Shows state in the footer, adding the footer when the list has none. A list that holds less
     * than one page (pageSize) gets no footer. errorListener is the footer's click action in the
     * NetWorkError state.
     */
    public static void setFooterViewState(Activity instance, RecyclerView recyclerView, int pageSize, int state,
                                          View.OnClickListener errorListener) {
        setFooterViewState(instance, recyclerView, pageSize, state, errorListener, 0);
    }

    /**
     * @param resId text of the footer in this state, 0 for its own text
     */
    public static void setFooterViewState(Activity instance, RecyclerView recyclerView, int pageSize, int state,
                                          View.OnClickListener errorListener, int resId) {
        if (instance == null || instance.isFinishing()) {
            return;
        }
        setFooterViewStateWithoutActivity(instance, recyclerView, pageSize, state, errorListener, resId);
    }

    /**
     * As setFooterViewState, for a list that is not shown by an Activity of its own.
     */
    public static void setFooterViewStateWithoutActivity(Context context, RecyclerView recyclerView, int pageSize, int state,
                                                         View.OnClickListener errorListener) {
        setFooterViewStateWithoutActivity(context, recyclerView, pageSize, state, errorListener, 0);
    }

    private static void setFooterViewStateWithoutActivity(Context context, RecyclerView recyclerView, int pageSize, int state,
                                                          View.OnClickListener errorListener, int resId) {
        HeaderAndFooterRecyclerViewAdapter adapter = getAdapter(recyclerView);
        if (context == null || adapter == null || adapter.getInnerAdapter() == null
                || adapter.getInnerAdapter().getItemCount() < pageSize) {
            return;
        }
        LoadingFooter footer = getFooter(adapter);
        if (footer == null) {
            footer = new LoadingFooter(context);
            adapter.addFooterView(footer);
        }
        footer.setState(state, resId);
        if (state == LoadingFooter.State.NetWorkError) {
            footer.setOnClickListener(errorListener);
        }
    }

    /**
     * Sets the state of the footer that the list has; without one nothing changes.
     */
    public static void setFooterViewState(RecyclerView recyclerView, int state) {
        LoadingFooter footer = getFooter(getAdapter(recyclerView));
        if (footer != null) {
            footer.setState(state);
        }
    }

    /**
     * Sets the state of the footer even when it is in that state already.
     */
    public static void forceSetFooterViewState(RecyclerView recyclerView, int state) {
        LoadingFooter footer = getFooter(getAdapter(recyclerView));
        if (footer != null) {
            footer.forceSetState(state);
        }
    }

    /**
     * Turns the footer into a "click to load" one: a click shows Loading and runs loadAction.
     */
    public static void clickToLoadState(Activity instance, RecyclerView recyclerView, final Runnable loadAction) {
        final LoadingFooter footer = getFooter(getAdapter(recyclerView));
        if (instance == null || instance.isFinishing() || footer == null) {
            return;
        }
        footer.setState(LoadingFooter.State.ClickToLoad);
        footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                footer.setOnClickListener(null);
                footer.setState(LoadingFooter.State.Loading);
                loadAction.run();
            }
        });
    }

    /**
     * @return the footer's state, Normal when the list has no footer
     */
    public static int getFooterViewState(RecyclerView recyclerView) {
        LoadingFooter footer = getFooter(getAdapter(recyclerView));
        return footer != null ? footer.getState() : LoadingFooter.State.Normal;
    }

    private static HeaderAndFooterRecyclerViewAdapter getAdapter(RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView == null ? null : recyclerView.getAdapter();
        return adapter instanceof HeaderAndFooterRecyclerViewAdapter ? (HeaderAndFooterRecyclerViewAdapter) adapter : null;
    }

    private static LoadingFooter getFooter(HeaderAndFooterRecyclerViewAdapter adapter) {
        if (adapter == null) {
            return null;
        }
        View footer = adapter.getFooterView();
        return footer instanceof LoadingFooter ? (LoadingFooter) footer : null;
    }
}
