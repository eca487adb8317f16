/*
 * Drives the background slots shown behind a favorites row. mBgItems mirrors mFavoriteItems and,
 * while there is room, ends with one shared placeholder item; the row count is capped at
 * MAX_COUNT. Every list change goes through refreshTempItem, which adds or drops the placeholder
 * according to the action and the favorite count, and is followed by a RecyclerView change
 * notification. startDrag and endDrag hide and restore the placeholder around a drag, guarded by
 * isDrag so each step happens once per drag.
 */
package com.tencent.jaltalor.presentation.widget.gamemanagement;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.liveindexgamemanager.GameManagerGameItem;
import com.tencent.jaltalor.data.model.liveindexgamemanager.IGameManagerItem;
import com.tencent.jaltalor.databinding.GameManagerCapsuleBgBinding;

import java.util.ArrayList;
import java.util.List;

public class FavoriteGameBgManagerAdapter extends RecyclerView.Adapter<FavoriteGameBgManagerAdapter.GameManagerFavoriteBgViewHolder> implements OnItemMoveListener {
    private final static String TAG = "FavoriteGameBgManagerAdapter";
    /**
     * Maximum number of rows; when this many favorites exist the placeholder is left out.
     */
    private static int MAX_COUNT = 9;

    private List<GameManagerGameItem> mFavoriteItems = new ArrayList<>();
    private List<IGameManagerItem> mBgItems = new ArrayList<>();
    /**
     * Single placeholder object that refreshTempItem adds to and removes from mBgItems.
     */
    private GameManagerGameItem mTempItem = new GameManagerGameItem();
    private boolean isDrag = false;

    private static final int ACTION_REFRESH = 0;
    private static final int ACTION_ADD = 1;
    private static final int ACTION_REMOVE = 2;
    private static final int ACTION_DRAG_START = 3;
    private static final int ACTION_DRAG_END = 4;
    boolean mIsEditing = false;

    /**
     * Replaces all favorites, rebuilds the background list from scratch and then redraws every
     * row.
     */
    public void refreshItems(List<GameManagerGameItem> gameItems) {
        mFavoriteItems.clear();
        mFavoriteItems.addAll(gameItems);
        refreshItems();
        notifyDataSetChanged();
    }

    private void refreshItems() {

        mBgItems.clear();
        mBgItems.addAll(mFavoriteItems);
        refreshTempItem(ACTION_REFRESH);

    }

    /**
     * Keeps the placeholder consistent after each action. For ACTION_REFRESH, 3 favorites give 3
     * background items, which is below 9 and not above 3, so the placeholder is appended for 4
     * rows. 9 favorites give 9 items and no placeholder.
     */
    private void refreshTempItem(int action) {

        switch (action) {
            case ACTION_ADD:
                // 已添加收藏
                if (mBgItems.size() == MAX_COUNT + 1) {
                    mBgItems.remove(mTempItem);
                }
                break;
            case ACTION_REFRESH:
                // 未添加收藏
                if (mBgItems.size() < MAX_COUNT && mBgItems.size() <= mFavoriteItems.size()) {
                    mBgItems.add(mTempItem);
                }
                break;
            case ACTION_DRAG_START:
                // 收藏已满
                if (mFavoriteItems.size() == MAX_COUNT) {
                    return;
                }
                // 拖动中移除tempView
                mBgItems.remove(mTempItem);
                break;
            case ACTION_DRAG_END:
                // 收藏已满
                if (mFavoriteItems.size() == MAX_COUNT) {
                    return;
                }
                // 关闭拖动添加收藏背景,添加tempView
                mBgItems.add(mTempItem);
                break;
            case ACTION_REMOVE:
                // 未添加收藏
                if (mFavoriteItems.size() == MAX_COUNT - 1) {
                    mBgItems.add(mTempItem);
                }
                break;
        }

    }


    @NonNull
    @Override
    public GameManagerFavoriteBgViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        GameManagerCapsuleBgBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.game_manager_capsule_bg, parent, false);
        GameManagerFavoriteBgViewHolder dataHolder = new GameManagerFavoriteBgViewHolder(binding.getRoot());
        dataHolder.rootView = binding.getRoot();
        dataHolder.dataBinding = binding;
        return dataHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull FavoriteGameBgManagerAdapter.GameManagerFavoriteBgViewHolder holder, int position) {

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        // Caps the count at 9, so the brief tenth item inside addFavItem is never reported.
        return (mBgItems.size() > MAX_COUNT) ? MAX_COUNT : mBgItems.size();
    }

    /**
     * 当Item移动时触发
     *
     * @param fromPosition 拖拽前的position
     * @param toPosition   拖拽后的position
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
    }

    public static class GameManagerFavoriteBgViewHolder extends RecyclerView.ViewHolder {

        public View rootView;
        public GameManagerCapsuleBgBinding dataBinding;

        GameManagerFavoriteBgViewHolder(View itemView) {
            super(itemView);
        }

    }


    /**
     * The isDrag guard makes repeated calls harmless; without it each extra call would append
     * another placeholder.
     */
    public void endDrag() {
        if (!isDrag) {
            return;
        }
        isDrag = false;
        refreshTempItem(ACTION_DRAG_END);
        notifyDataSetChanged();
    }

    /**
     * Hides the placeholder once per drag; a second call before endDrag returns early.
     */
    public void startDrag() {
        if (isDrag) {
            return;
        }
        isDrag = true;
        refreshTempItem(ACTION_DRAG_START);
        notifyDataSetChanged();
    }

    public void addFavItem(GameManagerGameItem item) {
        // The count is taken before the add, so the insert is announced at the old count. The
        // favorite goes in after the earlier favorites, ahead of the placeholder, so a favorite's
        // position never names the placeholder. When the ninth favorite drops the placeholder the
        // count stays the same, and the last row changes instead.
        int oldSize = getItemCount();
        mFavoriteItems.add(item);
        mBgItems.add(mFavoriteItems.size() - 1, item);

        refreshTempItem(ACTION_ADD);

        // With 3 favorites the count goes from 4 to 5 and row 4 is inserted; with 8 favorites it
        // stays 9 and row 8 is changed.
        if (getItemCount() > oldSize) {
            notifyItemInserted(oldSize);
        } else {
            notifyItemChanged(oldSize - 1);
        }
    }

    public void removeFavoriteItem(int position) {
        // position indexes mBgItems and should name a favorite row. The item is removed by value
        // from both lists before the placeholder is rechecked.
        GameManagerGameItem item = (GameManagerGameItem) mBgItems.get(position);
        mFavoriteItems.remove(item);
        mBgItems.remove(item);

        refreshTempItem(ACTION_REMOVE);

        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    public void setEditStatus(boolean isEditing) {
        mIsEditing = isEditing;

        // When editing starts with no rows, the placeholder object itself is passed to addFavItem,
        // which stores it in both lists so one row appears.
        if (mIsEditing && getItemCount() == 0) {
            addFavItem(mTempItem);
        }
    }
}
