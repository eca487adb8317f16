/*
 * Backs a league schedule list with one mutable LinkedList of mixed row objects. Choosing the view
 * type, creating views and binding are all handed to two delegates registered on the inherited
 * delegatesManager. Callers fill the list through refreshItems, addFirstItems and addLastItems,
 * and each of these notifies the RecyclerView itself. The setters forward flags and the app id to
 * the delegates. getItems returns this same list, so changes made to it from outside send no
 * notifications.
 */
package com.tencent.jaltalor.presentation.widget.league;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.league.LeagueMatchDetail;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.ListDelegationAdapter;
import com.tencent.jaltalor.presentation.widget.recyclerview.RecyclerViewStateUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class LeagueScheduleAdapter extends ListDelegationAdapter<List<Object>> {
    public static final String TAG = "LeagueScheduleAdapter";

    /**
     * Sole backing store: every count, id lookup and delegate call reads it, and getItems hands
     * out this same instance.
     */
    private LinkedList<Object> mLeagueRecommends = new LinkedList<>();
    private RecyclerView mRecyclerView;
    private RecommendLeagueAdapterDelegate mRecommendLeagueAdapterDelegate;
    private ScheduleAdapterDelegate mScheduleAdapterDelegate;

    /**
     * The recommend delegate is registered before the schedule delegate. The RecyclerView is kept
     * only so refreshItems can set its footer state.
     */
    public LeagueScheduleAdapter(Activity activity, RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        mRecommendLeagueAdapterDelegate = new RecommendLeagueAdapterDelegate();
        delegatesManager.addDelegate(mRecommendLeagueAdapterDelegate);
        mScheduleAdapterDelegate = new ScheduleAdapterDelegate();
        delegatesManager.addDelegate(mScheduleAdapterDelegate);
    }

    @Override
    public int getItemViewType(int position) {
        // The delegates manager picks the view type from the object at this position in the shared
        // list.
        return delegatesManager.getItemViewType(mLeagueRecommends, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        delegatesManager.onBindViewHolder(mLeagueRecommends, position, holder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        delegatesManager.onBindViewHolder(mLeagueRecommends, position, holder, payloads);
    }

    @Override
    public int getItemCount() {
        return mLeagueRecommends.size();
    }

    @Override
    public long getItemId(int position) {
        // Match rows use matchId as their id, so a match row keeps its id when rows are inserted
        // above it. Any other row falls back to its current position.
        Object data = mLeagueRecommends.get(position);
        if (data instanceof LeagueMatchDetail) {
            return ((LeagueMatchDetail) data).matchId;
        }
        return position;
    }

    public void setScheduleReportType(int sourceType) {
        if(mScheduleAdapterDelegate != null) {
            mScheduleAdapterDelegate.setSourceType(sourceType);
        }
    }

    public void setShowMoreLeague(boolean show) {
        if(mRecommendLeagueAdapterDelegate != null) {
            mRecommendLeagueAdapterDelegate.setFooterVisible(show);
        }
    }

    public void setShowDateBar(boolean showDateBar) {
        mScheduleAdapterDelegate.setShowDateBar(showDateBar);
    }

    /**
     * One app id feeds both delegates: it goes to the schedule delegate with the showMore flag and
     * becomes the recommend delegate's default app.
     */
    public void setShowMoreSchedule(boolean showMore, String appId) {
        mScheduleAdapterDelegate.setShowMoreSchedule(showMore, appId);
        mRecommendLeagueAdapterDelegate.setDefaultApp(appId);
    }

    @Override
    public LinkedList<Object> getItems() {
        return mLeagueRecommends;
    }

    public void addFirstItems(ArrayList items) {
        if (items != null && items.size() > 0) {
            // Walks the batch backwards because each addFirst pushes onto the head. For a list [C]
            // and items [A, B], B is pushed and then A, giving [A, B, C] with the batch order
            // kept.
            for (int i = items.size() - 1; i >= 0; i--) {
                Object item = items.get(i);
                mLeagueRecommends.addFirst(item);
            }
            GLog.i(TAG, "add first items, items count=" + mLeagueRecommends.size());
            // Only the new head range is announced, so rows below are shifted rather than rebound.
            // Null or empty input changes nothing and notifies nothing.
            notifyItemRangeInserted(0, items.size());
        }
    }

    public void addLastItems(ArrayList items) {
        // Null is ignored, but an empty list still triggers a full notifyDataSetChanged.
        if (items == null) return;
        mLeagueRecommends.addAll(items);
        GLog.i(TAG, "add last items, items count=" + mLeagueRecommends.size());
        notifyDataSetChanged();
    }

    public void refreshItems(ArrayList items) {
        // The footer state is set before the null check, so it changes even when items is null and
        // the old rows stay.
        RecyclerViewStateUtils.setFooterViewState(mRecyclerView, 1);
        if (items != null) {
            // Clear then addAll replaces the contents in place, keeping the same list instance
            // that getItems handed out.
            mLeagueRecommends.clear();
            mLeagueRecommends.addAll(items);
            GLog.i(TAG, "refresh items, items count=" + mLeagueRecommends.size());
            notifyDataSetChanged();
        }
    }
}
