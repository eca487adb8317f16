/*
 * Builds a FrameLayout holding a horizontal RecyclerView of GameData.GameItem entries backed by a
 * GameItemAdapter, without attaching it to the given parent. The parent supplies only the Context,
 * so the caller must place getRootView() in its own hierarchy. setDataList pushes a new list to
 * the adapter unless it equals the current one, and setOnItemClickListener forwards the listener
 * to the adapter. LiveItemCallback gives DiffUtil comparisons keyed by appId.
 */
package com.tencent.jaltalor.presentation.widget.item.game;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.data.model.live.GameData;

import java.util.ArrayList;
import java.util.List;

public class GameItemView {


    private GameItemAdapter mAdapter;
    private RecyclerView mGameList;
    private FrameLayout frameLayout;
    private ArrayList<GameData.GameItem> mDataList = new ArrayList<>();

    public GameItemView(@NonNull ViewGroup parent) {
        Preconditions.checkNotNull(parent);
        initView(parent);
    }

    private void initView(ViewGroup parent) {
        frameLayout = new FrameLayout(parent.getContext());
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT));

        mGameList = new RecyclerView(parent.getContext());
        // Width wraps content; the height is 105 converted through DensityUtil.dp2px, and the 5
        // top and 3 bottom margins are converted the same way, each truncated to int.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams
                .WRAP_CONTENT, (int) DensityUtil.dp2px(BaseApplication.getBaseApplication()
                .getApplication(), 105.0F));
        lp.setMargins(0, (int) DensityUtil.dp2px(BaseApplication.getBaseApplication().getApplication(), 5.0F), 0,
                (int) DensityUtil.dp2px(BaseApplication.getBaseApplication().getApplication(), 3.0F));
        // Turns off the overscroll edge effect; with clipping off, children may draw past the
        // list's bounds and padding.
        mGameList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mGameList.setClipChildren(false);
        mGameList.setClipToPadding(false);
        mGameList.setLayoutParams(lp);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mGameList.getContext());
        mLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        // Reverse layout on a horizontal manager puts the first item at the end edge, the right in
        // left-to-right layouts, and fills toward the start.
        mLayoutManager.setReverseLayout(true);
        mGameList.setLayoutManager(mLayoutManager);
        mAdapter = new GameItemAdapter(mGameList);
        mGameList.setAdapter(mAdapter);
        frameLayout.addView(mGameList);
    }


    public void setDataList(ArrayList<GameData.GameItem> arrayList) {
        // ArrayList.equals compares size and elements in order, so an equal list skips the adapter
        // update. The passed list is kept, not copied, so mutating it and passing it again
        // compares it with itself and skips the update.
        if (mDataList != null && mDataList.equals(arrayList)) {
            return;
        }
        mDataList = arrayList;
        mAdapter.setItems(mDataList);


    }

    public void setOnItemClickListener(ItemClickListener mItemClickListener) {
        if (mAdapter != null) {
            mAdapter.setItemClickListener(mItemClickListener);
        }
    }


    public View getRootView() {
        return frameLayout;
    }

    /**
     * Item identity is appId and content equality is GameItem.equals, so an entry whose appId is
     * unchanged but whose other fields differ counts as a change rather than a removal plus an
     * insertion.
     */
    public class LiveItemCallback extends DiffUtil.Callback {

        private List<GameData.GameItem> mOldItems;

        private List<GameData.GameItem> mItems;

        public LiveItemCallback(List<GameData.GameItem> oldItems, List<GameData.GameItem> items) {
            mOldItems = oldItems;
            mItems = items;
        }

        @Override
        public int getOldListSize() {
            return mOldItems.size();
        }

        @Override
        public int getNewListSize() {
            return mItems.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return (mOldItems.get(oldItemPosition).appId.equals(mItems.get(newItemPosition).appId));
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return (mOldItems.get(oldItemPosition).equals(mItems.get(newItemPosition)));
        }
    }


    /**
     * Receives the tapped item together with its view.
     */
    public interface ItemClickListener {
        void onItemClickListener(GameData.GameItem gameItem, View view);
    }

}
