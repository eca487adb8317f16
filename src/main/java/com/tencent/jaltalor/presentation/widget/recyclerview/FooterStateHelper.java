/*
 * Static pass-throughs to RecyclerViewUtil for reading and setting a list's footer state, keeping
 * no state of their own.
 */
package com.tencent.jaltalor.presentation.widget.recyclerview;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The load-more footer state of a list (see RecyclerViewUtil).
 */
public class FooterStateHelper {

    public static void setFooterState(RecyclerView recyclerView, int state) {
        RecyclerViewUtil.setFooterState(recyclerView, state);
    }

    public static int getFooterState(RecyclerView recyclerView) {
        return RecyclerViewUtil.getFooterState(recyclerView);
    }

    /**
     * Goes to the RecyclerViewUtil overload that also takes the activity, page size and error
     * click listener.
     */
    public static void updateFooter(Activity activity, RecyclerView recyclerView, int pageSize, int state,
                                    View.OnClickListener errorListener) {
        RecyclerViewUtil.setFooterState(activity, recyclerView, pageSize, state, errorListener);
    }
}
