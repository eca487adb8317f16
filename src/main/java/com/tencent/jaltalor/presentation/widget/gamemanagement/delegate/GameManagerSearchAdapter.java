/*
 * Adapter for game search results that keeps its own list, replaces the contents through
 * refreshItems, and binds each row with the game_manager_content layout and a per-holder
 * GameManagerContentViewModel. Row clicks go through the GameManagerSearchViewModel: in edit mode,
 * or for a favorite game, they call gameManage; otherwise they open a detail screen chosen by
 * gameType. refreshItemNotNotify changes favorite flags in place without redrawing, so the new
 * flag shows only when the row is next bound.
 */
package com.tencent.jaltalor.presentation.widget.gamemanagement.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.liveindexgamemanager.GameManagerGameItem;
import com.tencent.jaltalor.databinding.GameManagerContentBinding;
import com.tencent.jaltalor.presentation.activity.AllGameDetailActivity;
import com.tencent.jaltalor.presentation.activity.GameDetailActivity;
import com.tencent.jaltalor.presentation.viewmodels.index.GameManagerContentViewModel;
import com.tencent.jaltalor.presentation.viewmodels.index.GameManagerSearchViewModel;

import java.util.ArrayList;
import java.util.List;

public class GameManagerSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "GameManagerSearchAdapter";

    /**
     * The list is the adapter's own, but addAll stores the caller's item objects, so the
     * isFavorite changes made in refreshItemNotNotify are made on those shared objects.
     */
    private List<GameManagerGameItem> mItems = new ArrayList<>();

    private GameManagerSearchViewModel mGameManagerSearchViewModel;

    public GameManagerSearchAdapter(GameManagerSearchViewModel mGameManagerSearchViewModel) {
        this.mGameManagerSearchViewModel = mGameManagerSearchViewModel;
    }

    private static class GameManagerSearchViewHolder extends RecyclerView.ViewHolder {
        public GameManagerContentViewModel contentViewModel;
        public View rootView;

        GameManagerSearchViewHolder(View v) {
            super(v);
        }
    }

    /**
     * A null list is ignored and the previous results stay; an empty list clears the rows.
     * notifyDataSetChanged redraws every row.
     */
    public void refreshItems(List<? extends GameManagerGameItem> items) {
        if (items != null) {
            GLog.i(TAG, "search items, items count =" + items.size());
            mItems.clear();
            mItems.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * Every entry with the same appid takes the given isFavorite; a null argument changes nothing.
     * No notify is sent, so the caller must redraw or wait for a rebind.
     */
    public void refreshItemNotNotify(GameManagerGameItem items) {
        for (GameManagerGameItem item: mItems) {
            if (items != null && item.appid.equals(items.appid)) {
                item.isFavorite = items.isFavorite;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GameManagerContentBinding gameManagerContentBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.game_manager_content, parent, false);
        GameManagerContentViewModel gameManagerContentViewModel = new GameManagerContentViewModel();
        gameManagerContentBinding.setVariable(GameManagerContentViewModel.getBrId(), gameManagerContentViewModel);
        gameManagerContentBinding.executePendingBindings();

        GameManagerSearchViewHolder gameManagerSearchViewHolder = new GameManagerSearchViewHolder(gameManagerContentBinding.getRoot());
        gameManagerSearchViewHolder.contentViewModel = gameManagerContentViewModel;
        gameManagerSearchViewHolder.rootView = gameManagerContentBinding.getRoot();

        return gameManagerSearchViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (position < 0 || position >= mItems.size()) {
            return;
        }

        final GameManagerGameItem item = mItems.get(position);
        if (holder instanceof GameManagerSearchViewHolder) {
            final GameManagerSearchViewHolder gameManagerSearchViewHolder = (GameManagerSearchViewHolder) holder;
            // isEditing is a plain field here, read once per bind, so the row does not follow a
            // later mode change until it is bound again.
            gameManagerSearchViewHolder.contentViewModel.isEditing.set(mGameManagerSearchViewModel.isEditing);
            // Favorites show the remove icon and other games show the add icon.
            gameManagerSearchViewHolder.contentViewModel.addRemoveIcon.set(item.isFavorite ? R.drawable.game_manager_remove : R.drawable.game_manager_add);
            gameManagerSearchViewHolder.contentViewModel.gameIcon.set(item.imgUrl);
            gameManagerSearchViewHolder.contentViewModel.gameName.set(item.gameName);

            // A new listener is set on each bind and captures the current item, so a recycled
            // holder acts on the game it now shows.
            gameManagerSearchViewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GLog.i(TAG, "isEditing:" + mGameManagerSearchViewModel.isEditing + ", click item: " + item.gameName + ", inInterestingList:" + item.isFavorite);
                    // Edit mode always calls gameManage(false, item), whether or not the game is a
                    // favorite; outside edit mode only favorites call gameManage(true, item).
                    if (mGameManagerSearchViewModel.isEditing) {
                        mGameManagerSearchViewModel.gameManage(false, item);
                    } else if (item.isFavorite) {
                        mGameManagerSearchViewModel.gameManage(true, item);
                    } else {
                        // gameType 0 or 3 opens GameDetailActivity, 1 opens AllGameDetailActivity,
                        // and 2 opens GameDetailActivity with redirectUrl, null and true; any
                        // other gameType does nothing on click.
                        if (item.gameType == 0 || item.gameType == 3) {
                            GameDetailActivity.start(mGameManagerSearchViewModel.mContext, item.appid, item.gameName, item.gameType, item.isFavorite, item.imgUrl);
                        } else if (item.gameType == 1) {
                            AllGameDetailActivity.start(mGameManagerSearchViewModel.mContext, item.appid, item.gameName, item.gameType, item.isFavorite, item.imgUrl);
                        } else if(item.gameType == 2){
                            GameDetailActivity.start(mGameManagerSearchViewModel.mContext, item.appid, item.gameName, item.gameType, item.isFavorite, item.imgUrl,item.redirectUrl,null,true);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // The base RecyclerView.Adapter version ignores payloads and calls the two-argument bind,
        // so every partial update rebinds the whole row.
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it changes whenever an item moves within the list.
        return position;
    }
}
