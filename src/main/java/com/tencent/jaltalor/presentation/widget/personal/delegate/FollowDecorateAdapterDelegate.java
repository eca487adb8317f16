/*
 * Renders FollowDecorate marker objects of a mixed List<Object> as a row holding a live-text view
 * and an empty-line view. The marker's type chooses which of the two is visible: bind hides both,
 * then shows the one that matches. A type that matches neither constant leaves the row with both
 * views hidden.
 */
package com.tencent.jaltalor.presentation.widget.personal.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;

import java.util.List;

public class FollowDecorateAdapterDelegate extends AdapterDelegate<List<Object>> {

    /**
     * Type value that shows the live-text view.
     */
    public static final int TYPE_LIVE_TEXT = 1;

    /**
     * Type value that shows the empty-line view.
     */
    public static final int TYPE_EMPTY_LINE = 2;


    public final static class FollowDecorate {

        /**
         * TYPE_LIVE_TEXT or TYPE_EMPTY_LINE; any other value gives a row with both views hidden.
         */
        public int type;

        public FollowDecorate(int type) {
            this.type = type;
        }
    }

    @Override
    protected boolean isForViewType(@NonNull List<Object> dataSource, int position) {
        return position >= 0 && position < dataSource.size()
                && dataSource.get(position) instanceof FollowDecorateAdapterDelegate.FollowDecorate;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.follow_dectorate_item_view, parent, false);
        return new FollowDecorateViewHolder(rootView);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<Object> dataSource, int position, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull List<Object> payloads) {
        if (position >= 0 && position < dataSource.size()) {
            Object data = dataSource.get(position);
            if (data instanceof FollowDecorateAdapterDelegate.FollowDecorate && viewHolder instanceof FollowDecorateAdapterDelegate.FollowDecorateViewHolder) {

                View rootView = ((FollowDecorateViewHolder) viewHolder).rootView;


                // Both views are reset first, because a recycled holder may still show the view
                // from a different type.
                rootView.findViewById(R.id.follow_dectorate_live_txt).setVisibility(View.GONE);

                rootView.findViewById(R.id.follow_dectorate_empty_line).setVisibility(View.GONE);

                FollowDecorateAdapterDelegate.FollowDecorate decorate = (FollowDecorateAdapterDelegate.FollowDecorate) data;

                switch (decorate.type) {
                    case TYPE_LIVE_TEXT:
                        rootView.findViewById(R.id.follow_dectorate_live_txt).setVisibility(View.VISIBLE);
                        break;
                    case TYPE_EMPTY_LINE:
                        rootView.findViewById(R.id.follow_dectorate_empty_line).setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
    }

    /**
     * Only the root is kept, so bind looks up both child views on every call.
     */
    private final class FollowDecorateViewHolder extends RecyclerView.ViewHolder {

        View rootView;

        FollowDecorateViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
        }
    }
}
