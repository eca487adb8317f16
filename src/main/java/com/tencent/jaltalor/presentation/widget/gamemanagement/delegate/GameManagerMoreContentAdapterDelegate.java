/*
 * Supplies list rows for game entries: it claims only positions holding a GameManagerGameItem,
 * inflates the game_manager_content layout with a fresh GameManagerContentViewModel per holder,
 * and on bind copies the icon, name and edit state into that view model. Each bind also attaches
 * the row's red dot to RedDotManager under a path built from the item's appid and adds it to the
 * set the caller passed in. Edit mode is read from the shared GameManagerViewModel only at bind
 * time, so a change of mode shows only after the rows are bound again.
 */
package com.tencent.jaltalor.presentation.widget.gamemanagement.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.data.model.liveindexgamemanager.GameManagerGameItem;
import com.tencent.jaltalor.data.model.liveindexgamemanager.IGameManagerItem;
import com.tencent.jaltalor.databinding.GameManagerContentBinding;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.viewmodels.index.GameManagerContentViewModel;
import com.tencent.jaltalor.presentation.viewmodels.index.GameManagerViewModel;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;
import com.tencent.jaltalor.reddot.IRedDotView;
import com.tencent.jaltalor.reddot.RedDotManager;
import com.tencent.jaltalor.reddot.RedDotUtils;
import com.tencent.jaltalor.reddot.SuperRedDotView;

import java.util.HashSet;
import java.util.List;

public class GameManagerMoreContentAdapterDelegate extends AdapterDelegate<List<IGameManagerItem>> {
    private static final String TAG = "GameManagerMoreContentAdapterDelegate";

    private GameManagerViewModel mGameManagerViewModel;
    /**
     * Set owned by the caller; every bound red dot view is added to it and none is removed here,
     * and a recycled holder adds the same view object, so the HashSet keeps one entry per view.
     */
    private HashSet<IRedDotView> mRedDotViews;

    public GameManagerMoreContentAdapterDelegate(GameManagerViewModel mGameManagerViewModel, HashSet<IRedDotView> redDotViews) {
        this.mGameManagerViewModel = mGameManagerViewModel;
        this.mRedDotViews = redDotViews;
    }

    /**
     * Holds the binding and its view model so binds only update observable fields instead of
     * inflating again; redDotCallback keeps the listener from the last bind so the next bind can
     * detach it.
     */
    public static class GameManagerMoreContentViewHolder extends RecyclerView.ViewHolder {
        public GameManagerContentBinding dataBinding;
        public GameManagerContentViewModel gameManagerContentViewModel;
        public View rootView;
        Observable.OnPropertyChangedCallback redDotCallback;

        GameManagerMoreContentViewHolder(View v) {
            super(v);
        }
    }

    @Override
    protected boolean isForViewType(@NonNull List<IGameManagerItem> items, int position) {
        // Other IGameManagerItem kinds are left to other delegates, since only GameManagerGameItem
        // entries are claimed here.
        return items.get(position) instanceof GameManagerGameItem;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        GameManagerContentBinding gameManagerContentBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.game_manager_content, parent, false);
        GameManagerContentViewModel gameManagerContentViewModel = new GameManagerContentViewModel();
        gameManagerContentBinding.setVariable(GameManagerContentViewModel.getBrId(), gameManagerContentViewModel);
        // Runs the binding now instead of on the next frame, so the view model is wired in before
        // the holder is returned.
        gameManagerContentBinding.executePendingBindings();

        GameManagerMoreContentViewHolder gameManagerMoreContentViewHolder = new GameManagerMoreContentViewHolder(gameManagerContentBinding.getRoot());
        gameManagerMoreContentViewHolder.gameManagerContentViewModel = gameManagerContentViewModel;
        gameManagerMoreContentViewHolder.rootView = gameManagerContentBinding.getRoot();
        gameManagerMoreContentViewHolder.dataBinding = gameManagerContentBinding;

        return gameManagerMoreContentViewHolder;
    }

    @Override
    protected void onBindViewHolder(@NonNull List<IGameManagerItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {

        // A stale position outside the list leaves the holder as it was instead of throwing.
        if (position < 0 || position >= items.size()) {
            return;
        }

        IGameManagerItem item = items.get(position);

        if (item instanceof GameManagerGameItem && holder instanceof GameManagerMoreContentViewHolder) {
            GameManagerMoreContentViewHolder gameManagerMoreContentViewHolder = (GameManagerMoreContentViewHolder) holder;
            SuperRedDotView redDotButton = gameManagerMoreContentViewHolder.dataBinding.redDot;
            // This listener fires once: it removes itself on the first change of the shown flag.
            // A new bind replaces any callback still pending from the previous bind.
            if (gameManagerMoreContentViewHolder.redDotCallback != null) {
                redDotButton.getMIsShown().removeOnPropertyChangedCallback(gameManagerMoreContentViewHolder.redDotCallback);
            }
            // Covers the case where the shown flag changes after this bind: the callback detaches
            // itself and reapplies the offset, so only the first change after each bind moves the
            // dot.
            gameManagerMoreContentViewHolder.redDotCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    redDotButton.getMIsShown().removeOnPropertyChangedCallback(this);
                    applyRedDotOffset(redDotButton);
                }
            };
            redDotButton.getMIsShown().addOnPropertyChangedCallback(gameManagerMoreContentViewHolder.redDotCallback);
            // The path id comes from the item's appid and is set before the dot is registered with
            // RedDotManager.
            redDotButton.setPathId(RedDotUtils.INSTANCE.getGameManagerItem(((GameManagerGameItem) item).appid));
            RedDotManager.getInstance().registerRedDotButton(redDotButton);
            // Applies the offset for the current shown state; the callback above handles the next
            // change.
            applyRedDotOffset(redDotButton);
            mRedDotViews.add(redDotButton);

            // Copies a snapshot of the edit flag; later changes to the shared flag do not reach
            // this row until it is bound again.
            gameManagerMoreContentViewHolder.gameManagerContentViewModel.isEditing.set(mGameManagerViewModel.isEditing.get());
            gameManagerMoreContentViewHolder.gameManagerContentViewModel.gameIcon.set(((GameManagerGameItem) item).imgUrl);
            gameManagerMoreContentViewHolder.gameManagerContentViewModel.gameName.set(((GameManagerGameItem) item).gameName);

            if (!mGameManagerViewModel.isEditing.get()) {
                // Sends this report on every bind outside edit mode, so a row that scrolls back
                // into view reports again; addRemoveIcon is left as it was in this branch.
                ReportConfig.newBuilder("10011609")
                        .setGameId(((GameManagerGameItem) item).appid)
                        .report();
                gameManagerMoreContentViewHolder.gameManagerContentViewModel.isAdded.set(false);
            } else {
                // In edit mode, favorites get the added icon with isAdded true, and all other
                // games get the add icon with isAdded false.
                if (((GameManagerGameItem) item).isFavorite) {
                    gameManagerMoreContentViewHolder.gameManagerContentViewModel.isAdded.set(true);
                    gameManagerMoreContentViewHolder.gameManagerContentViewModel.addRemoveIcon.set(R.drawable.game_manager_added);
                } else if (!((GameManagerGameItem) item).isFavorite) {
                    gameManagerMoreContentViewHolder.gameManagerContentViewModel.isAdded.set(false);
                    gameManagerMoreContentViewHolder.gameManagerContentViewModel.addRemoveIcon.set(R.drawable.game_manager_add);
                }
            }
        }
    }

    /**
     * Shifts the dot 7 dp down and 7 dp left, through DensityUtil.dp2pxInt, only while it is shown
     * with show type 3; in every other case it resets both translations to 0, so a recycled view
     * keeps no earlier offset.
     */
    private static void applyRedDotOffset(SuperRedDotView redDotButton) {
        if (redDotButton.getMIsShown().get() && redDotButton.getShowType() == 3) {
            redDotButton.setTranslationY(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 7));
            redDotButton.setTranslationX(-DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 7));
        } else {
            redDotButton.setTranslationY(0);
            redDotButton.setTranslationX(0);
        }
    }
}
