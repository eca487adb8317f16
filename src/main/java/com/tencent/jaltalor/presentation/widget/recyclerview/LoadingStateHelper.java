/*
 * Static pass-throughs to RecyclerViewStateUtils for the load-more footer of a list whose adapter
 * is a HeaderAndFooterRecyclerViewAdapter.
 */
package com.tencent.jaltalor.presentation.widget.recyclerview;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The footer-state calls of {@link RecyclerViewStateUtils} under the names that the lists use.
 */
public class LoadingStateHelper extends RecyclerViewStateUtils {

    public static void setFooterState(Activity instance, RecyclerView recyclerView, int pageSize, int state,
                                      View.OnClickListener errorListener) {
        setFooterViewState(instance, recyclerView, pageSize, state, errorListener);
    }

    /**
     * This is the same call as setFooterState. Nothing happens when the Activity is null or
     * finishing, or when the inner adapter holds fewer than pageSize items.
     */
    public static void updateFooterState(Activity instance, RecyclerView recyclerView, int pageSize, int state,
                                         View.OnClickListener errorListener) {
        setFooterViewState(instance, recyclerView, pageSize, state, errorListener);
    }

    public static void setFooterState(RecyclerView recyclerView, int state) {
        setFooterViewState(recyclerView, state);
    }

    /**
     * This returns Normal when no footer is found.
     */
    public static int getFooterState(RecyclerView recyclerView) {
        return getFooterViewState(recyclerView);
    }
}
