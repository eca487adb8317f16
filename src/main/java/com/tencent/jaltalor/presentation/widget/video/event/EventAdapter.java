/*
 * Shows the events of an EventDetail as tabs, each labelled with its event name, and keeps one
 * selected index shared by binding, clicks and setSelectedIndex. Tapping an unselected tab records
 * it, marks the tapped view selected, loads the event's URL into the web view builder, rebinds the
 * previous tab so it shows as unselected, and posts an EventTabClickEvent on the RxBus. No URL is
 * loaded until a builder is handed in through setJaltaLorWebViewBuilder; before that, selection
 * changes only update the index.
 */
package com.tencent.jaltalor.presentation.widget.video.event;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.data.model.videoevent.EventDetail;
import com.tencent.jaltalor.data.model.videoevent.EventInfo;
import com.tencent.jaltalor.databinding.EventTabLayoutBinding;
import com.tencent.jaltalor.helper.rxevent.EventTabClickEvent;
import com.tencent.jaltalor.helper.webview.builder.JaltaLorWebViewBuilder;

public class EventAdapter extends RecyclerView.Adapter<EventAdapter.EventViewHolder> implements View.OnClickListener {

    /**
     * Set after construction; while null, neither setSelectedIndex nor a tab click loads a URL.
     */
    private JaltaLorWebViewBuilder mBuilder;

    private final RxBus rxBus;

    private EventDetail mEventDetail;

    /**
     * -1 means no tab is selected: no bound position equals it, so every tab binds unselected.
     */
    private int mSelectedIndex = -1;

    public EventAdapter(EventDetail eventDetail, RxBus rxBus) {
        mEventDetail = eventDetail;
        this.rxBus = rxBus;
    }

    /**
     * Does nothing if the index is unchanged. Otherwise the index is always stored, but a redraw
     * and URL load happen only with loadUrl true, a builder present and the index inside the list.
     * For example, with three events, (0, true) redraws and loads event 0's URL, while (3, true)
     * or (1, false) only store the index, and the tabs show it at their next bind.
     */
    public void setSelectedIndex(int index, boolean loadUrl) {
        if (mSelectedIndex != index) {
            mSelectedIndex = index;
            if (loadUrl && mBuilder != null && mEventDetail != null
                    && mEventDetail.mEventList != null && mSelectedIndex >= 0
                    && mEventDetail.mEventList.size() > mSelectedIndex) {
                notifyDataSetChanged();
                mBuilder.setCurrentUrl(mEventDetail.mEventList.get(mSelectedIndex).mUrl, "");
                mBuilder.loadUrl();
            }
        }
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    /**
     * An equal detail is ignored, so no redraw happens; the selected index is kept as it is for
     * the new list.
     */
    public void setEventDetail(EventDetail eventDetail) {
        if (mEventDetail == null || (mEventDetail != null && !mEventDetail.equals(eventDetail))) {
            mEventDetail = eventDetail;
            notifyDataSetChanged();
        }
    }

    public void setJaltaLorWebViewBuilder(JaltaLorWebViewBuilder builder) {
        mBuilder = builder;
    }

    @NonNull
    @Override
    public EventViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The binding is kept on the holder so onBindViewHolder can reach the title view directly.
        EventTabLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.event_tab_layout, parent, false);
        EventViewHolder viewHolder = new EventViewHolder(binding.getRoot());
        viewHolder.setEventTabLayoutBinding(binding);
        return viewHolder;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull EventViewHolder holder, int position) {
        if (mEventDetail != null && mEventDetail.mEventList != null) {
            EventInfo eventInfo = mEventDetail.mEventList.get(position);
            // Position and event are cached on the holder because onClick reads them back through
            // the view tag.
            holder.mPosition = position;
            holder.mEventInfo = eventInfo;
            EventTabLayoutBinding binding = holder.getEventTabLayoutBinding();
            binding.eventTitle.setText(eventInfo.mName);
            // A single adapter-wide listener serves all tabs, and the tag tells it which holder
            // was tapped.
            binding.eventTitle.setTag(holder);
            binding.eventTitle.setOnClickListener(this);

            // Set on every bind, because recycled views carry over the selected state of their
            // last position.
            if (holder.mPosition == mSelectedIndex) {
                binding.eventTitle.setSelected(true);
            } else {
                binding.eventTitle.setSelected(false);
            }
        }
    }

    @Override
    public int getItemCount() {
        if (mEventDetail != null && mEventDetail.mEventList != null) {
            return mEventDetail.mEventList.size();
        }
        return 0;
    }

    /**
     * Ignores taps on the already selected tab or on a holder with no event. For example, with tab
     * 0 selected, tapping tab 2 sets the index to 2, selects the tapped view directly, loads event
     * 2's URL if the builder has a hybrid view, rebinds tab 0 unselected and posts the event.
     */
    @Override
    public void onClick(View v) {
        if (v.getTag() != null && v.getTag() instanceof EventViewHolder) {
            EventViewHolder holder = (EventViewHolder) v.getTag();
            if (mSelectedIndex != holder.mPosition && holder.mEventInfo != null) {
                int previousSelectedIndex = mSelectedIndex;
                mSelectedIndex = holder.mPosition;
                v.setSelected(true);
                if (mBuilder != null && mBuilder.getHybridView() != null) {
                    mBuilder.setCurrentUrl(holder.mEventInfo.mUrl, "");
                    mBuilder.loadUrl();
                }
                // -1 means no tab was selected before, so there is nothing to rebind.
                if (previousSelectedIndex >= 0) {
                    notifyItemChanged(previousSelectedIndex);
                }
                rxBus.post(new EventTabClickEvent(holder.mEventInfo));
            }
        }
    }

    /**
     * Item ids are simply the positions.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Carries the bound position, the bound event and the tab's binding, all for use by the
     * adapter.
     */
    public static class EventViewHolder extends RecyclerView.ViewHolder {

        /**
         * -1 until the holder is first bound with an event list.
         */
        public int mPosition = -1;

        public EventInfo mEventInfo;

        public EventViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        private EventTabLayoutBinding mEventTabLayoutBinding;

        public void setEventTabLayoutBinding(EventTabLayoutBinding eventTabLayoutBinding) {
            mEventTabLayoutBinding = eventTabLayoutBinding;
        }

        public EventTabLayoutBinding getEventTabLayoutBinding() {
            return mEventTabLayoutBinding;
        }
    }
}
