package com.tencent.jaltalor.presentation.widget.recyclerview;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The load-more footer of a list in a HeaderAndFooterRecyclerViewAdapter (states of LoadingFooter.State).
 */
public class RecyclerViewUtil {

    public static void setFooterState(RecyclerView recyclerView, int state) {
        RecyclerViewStateUtils.setFooterViewState(recyclerView, state);
    }

    /** Adds the footer when the list holds a page (pageSize) or more; errorListener is its retry action. */
    public static void setFooterState(Activity activity, RecyclerView recyclerView, int pageSize, int state,
                                      View.OnClickListener errorListener) {
        RecyclerViewStateUtils.setFooterViewState(activity, recyclerView, pageSize, state, errorListener);
    }

    public static int getFooterState(RecyclerView recyclerView) {
        return RecyclerViewStateUtils.getFooterViewState(recyclerView);
    }

    /** As setFooterState, for a list that is not shown by an Activity of its own. */
    public static void loadMore(Context context, RecyclerView recyclerView, int pageSize, int state,
                                View.OnClickListener errorListener) {
        RecyclerViewStateUtils.setFooterViewStateWithoutActivity(context, recyclerView, pageSize, state, errorListener);
    }
}
