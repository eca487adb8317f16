/*
 * Renders each GameManagerGameItem as a data-bound game tile and handles its drag feedback. Each
 * holder owns its own GameManagerContentViewModel, which binding fills from the item and from the
 * shared GameManagerViewModel's editing state. The holder's drag callbacks scale the tile and
 * notify the shared view model that a drag started or ended. A report is sent when a tile is bound
 * outside edit mode and when a drag ends.
 */
package com.tencent.jaltalor.presentation.widget.gamemanagement.delegate;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.liveindexgamemanager.GameManagerGameItem;
import com.tencent.jaltalor.data.model.liveindexgamemanager.IGameManagerItem;
import com.tencent.jaltalor.databinding.GameManagerCapsuleContentBinding;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.viewmodels.index.GameManagerContentViewModel;
import com.tencent.jaltalor.presentation.viewmodels.index.GameManagerViewModel;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;
import com.tencent.jaltalor.presentation.widget.gamemanagement.OnDragVHListener;
import com.tencent.jaltalor.reddot.IRedDotView;

import java.util.HashSet;
import java.util.List;

public class GameManagerFavoriteContentAdapterDelegate extends AdapterDelegate<List<IGameManagerItem>> {

  private static final String TAG = "GameManagerFavoriteContentAdapterDelegate";
  private GameManagerViewModel mGameManagerViewModel;

  /**
   * Stored from the constructor; no method here reads it.
   */
  @SuppressWarnings("unused")
  private HashSet<IRedDotView> mRedDotViews;

  public GameManagerFavoriteContentAdapterDelegate(GameManagerViewModel gameManagerViewModel, HashSet<IRedDotView> redDotViews) {
    mGameManagerViewModel = gameManagerViewModel;
    this.mRedDotViews = redDotViews;
  }

  @Override
  protected boolean isForViewType(@NonNull List<IGameManagerItem> items, int position) {
    return items.get(position) instanceof GameManagerGameItem;
  }

  @NonNull
  @Override
  protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    LayoutInflater inflate = LayoutInflater.from(parent.getContext());
    GameManagerCapsuleContentBinding dataBinding = DataBindingUtil
        .inflate(inflate, R.layout.game_manager_capsule_content, parent, false);
    // Each holder gets its own content view model, bound to the inflated layout once; later binds
    // only update its observable fields.
    GameManagerContentViewModel gameManagerContentViewModel = new GameManagerContentViewModel();
    dataBinding.setVariable(GameManagerContentViewModel.getBrId(), gameManagerContentViewModel);
    // Applies the variable immediately so the layout is wired to the view model before the holder
    // is returned.
    dataBinding.executePendingBindings();

    GameManagerFavoriteContentViewHolder holder =
        new GameManagerFavoriteContentViewHolder(dataBinding.getRoot());
    holder.gameManagerContentViewModel = gameManagerContentViewModel;
    holder.rootView = dataBinding.getRoot();
    holder.dataBinding = dataBinding;
    return holder;
  }

  @Override
  protected void onBindViewHolder(@NonNull List<IGameManagerItem> items, int position,
      @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
    // An invalid position leaves the tile showing its previous values.
    if (position < 0 || position >= items.size()) {
      return;
    }
    IGameManagerItem item = items.get(position);
    if (item instanceof GameManagerGameItem) {
      if (holder instanceof GameManagerFavoriteContentViewHolder) {
        GameManagerFavoriteContentViewHolder viewHolder = (GameManagerFavoriteContentViewHolder) holder;
        viewHolder.gameManagerContentViewModel.appId.set(((GameManagerGameItem) item).appid);
        // The editing state is copied at bind time, so tiles already on screen keep the old value
        // until they are rebound.
        viewHolder.gameManagerContentViewModel.isEditing
            .set(mGameManagerViewModel.isEditing.get());
        // Favourites show the remove icon and other games show the add icon.
        viewHolder.gameManagerContentViewModel.addRemoveIcon.set(((GameManagerGameItem) item).isFavorite
            ? R.drawable.game_manager_remove
            : R.drawable.game_manager_add);
        viewHolder.gameManagerContentViewModel.gameIcon.set(((GameManagerGameItem) item).imgUrl);
        viewHolder.gameManagerContentViewModel.gameName.set(((GameManagerGameItem) item).gameName);
        // Gives the holder the shared view model that its drag callbacks notify; a holder must be
        // bound before a drag starts.
        viewHolder.gameManagerViewModel = mGameManagerViewModel;
        // Reports an exposure with the game's appid only while not editing, so rebinding during
        // edit mode sends nothing.
        if (!mGameManagerViewModel.isEditing.get()) {
          ReportConfig.newBuilder("10011605").setGameId(((GameManagerGameItem) item).appid).report();
        }
      }
    }
  }

  public static class GameManagerFavoriteContentViewHolder extends RecyclerView.ViewHolder implements OnDragVHListener {

    public GameManagerContentViewModel gameManagerContentViewModel;

    public GameManagerViewModel gameManagerViewModel;

    @SuppressWarnings("unused")
    public GameManagerCapsuleContentBinding dataBinding;

    public View rootView;

    GameManagerFavoriteContentViewHolder(View itemView) {
      super(itemView);
    }

    /**
     * Marks the tile as selected, tells the shared view model a drag began, and grows the tile
     * from 100% to 120% over 100ms.
     */
    @Override
    public void onItemSelected() {
      gameManagerContentViewModel.isSelected.set(true);
      gameManagerViewModel.startDrag();
      PropertyValuesHolder animX = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.2f);
      PropertyValuesHolder animY = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.2f);
      ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(rootView, animX, animY);
      objectAnimator.setDuration(100).start();
    }

    /**
     * Reverses onItemSelected: clears the selection, ends the drag, and shrinks the tile from 120%
     * back to 100% over 100ms, then reports with the tile's appid.
     */
    @Override
    public void onItemFinish() {
      gameManagerContentViewModel.isSelected.set(false);
      gameManagerViewModel.endDrag();
      PropertyValuesHolder animX = PropertyValuesHolder.ofFloat("scaleX", 1.2f, 1.0f);
      PropertyValuesHolder animY = PropertyValuesHolder.ofFloat("scaleY", 1.2f, 1.0f);
      ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(rootView, animX, animY);
      objectAnimator.setDuration(100).start();
      // 上报排序结束
      ReportConfig
          .newBuilder("101008200011")
          .setExt2(gameManagerContentViewModel.appId.get())
          .report();
    }
  }
}
