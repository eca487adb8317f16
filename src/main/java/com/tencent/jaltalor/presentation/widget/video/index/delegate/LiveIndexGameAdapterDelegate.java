/*
 * RecyclerView adapter delegate for game-select ItemViewConfig entries. It shows each GameItemData
 * list in a GameItemView. preInit can build the shared view early. Binding sets the data and a
 * click listener that opens the more-detail screen for the tapped game.
 */
package com.tencent.jaltalor.presentation.widget.video.index.delegate;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.data.model.live.GameData;
import com.tencent.jaltalor.presentation.activity.MoreDetailActivity;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;
import com.tencent.jaltalor.presentation.widget.item.game.GameItemView;
import com.tencent.jaltalor.presentation.widget.video.index.data.GameItemData;
import com.tencent.jaltalor.presentation.widget.video.index.data.ItemViewConfig;

import java.util.List;

/**
 * Handles ItemViewConfig entries with viewType 8. The first holder uses the GameItemView held by
 * this delegate, and later holders get their own.
 */
public class LiveIndexGameAdapterDelegate extends AdapterDelegate<List<Object>> {

  private static final String TAG = "LiveIndexGameAdapterDelegate";

  /**
   * 标识 GameView 的使用场景
   */
  public int adapterType;

  private GameItemView mLiveGameView;

  /**
   * Set on the first creation and never cleared, so mLiveGameView goes to at most one holder.
   */
  private boolean mLiveGameViewUsed;

  @Override
  protected boolean isForViewType(@NonNull List<Object> items, int position) {
    Object item = items.get(position);
    if (item instanceof ItemViewConfig &&
        ((ItemViewConfig) item).viewType == ItemViewConfig.VIEW_TYPE_GAME_SELECT) {
      return true;
    }
    return false;
  }

  @NonNull
  @Override
  protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    // The shared GameItemView goes to the first holder. Every later holder wraps a new view.
    checkAndInitGameView(parent);
    GameItemView gameView = mLiveGameView;
    if (mLiveGameViewUsed) {
      gameView = new GameItemView(parent);
    }
    mLiveGameViewUsed = true;
    if (adapterType == 1) {
      gameView.getRootView().setBackgroundResource(R.color.common_content_bg_color);
    }
    return new GameViewHolder(gameView);
  }

  private void checkAndInitGameView(@NonNull ViewGroup parent) {
    Preconditions.checkNotNull(parent);
    if (mLiveGameView == null) {
      mLiveGameView = new GameItemView(parent);
    }
  }

  /**
   * Builds the shared GameItemView ahead of the first holder. A null parent is ignored.
   */
  public void preInit(ViewGroup parent) {
    if(parent != null){
      checkAndInitGameView(parent);
    }
  }

  @Override
  protected void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
    if (holder instanceof GameViewHolder && ((GameViewHolder) holder).gameView != null) {
      // Payloads are ignored. Each valid bind replaces both the listener and the data list.
      if(Checker.isEmpty(items) || position < 0 || position >= items.size()){
        return;
      }
      Object item = items.get(position);
      if (item instanceof ItemViewConfig) {
        ItemViewConfig gameItemViewConfig = (ItemViewConfig) item;
        Object data = gameItemViewConfig.data;
        if (data instanceof GameItemData) {
          GameItemData gameData = (GameItemData) data;
          ((GameViewHolder) holder).gameView.setOnItemClickListener(new GameItemView.ItemClickListener() {
            @Override
            public void onItemClickListener(GameData.GameItem item, View view) {
              GLog.i(TAG, "onItemClickListener item=" + item.toString());
              // Passes 4 as the second argument, along with the tapped game's appId and name and
              // the frameDataSimpleList captured from the bound GameItemData.
              MoreDetailActivity.startMoreDetailActivity(view.getContext(), 4,
                  item.appId, item.name, gameData.frameDataSimpleList);
            }
          });
          ((GameViewHolder) holder).gameView.setDataList(gameData.dataList);
        }
      }
    }
  }

  private static class GameViewHolder extends RecyclerView.ViewHolder {
    GameItemView gameView;
    GameViewHolder(GameItemView gameView) {
      super(gameView.getRootView());
      this.gameView = gameView;
    }
  }
}
