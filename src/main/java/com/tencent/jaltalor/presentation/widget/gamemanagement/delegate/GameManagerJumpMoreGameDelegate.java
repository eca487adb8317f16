/*
 * Supplies the static "more games" row for a GameManagerJumpMoreGameItem by inflating a data-bound
 * layout. The row has no per-item data to bind.
 */
package com.tencent.jaltalor.presentation.widget.gamemanagement.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.liveindexgamemanager.GameManagerJumpMoreGameItem;
import com.tencent.jaltalor.data.model.liveindexgamemanager.IGameManagerItem;
import com.tencent.jaltalor.databinding.GameManagerJumpMoreGameBinding;
import com.tencent.jaltalor.presentation.viewmodels.index.GameManagerViewModel;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;

import java.util.List;

public class GameManagerJumpMoreGameDelegate extends AdapterDelegate<List<IGameManagerItem>> {

  private GameManagerViewModel mGameManagerViewModel;

  public GameManagerJumpMoreGameDelegate(GameManagerViewModel gameManagerViewModel) {
    mGameManagerViewModel = gameManagerViewModel;
  }

  @Override
  protected boolean isForViewType(@NonNull List<IGameManagerItem> items, int position) {
    return items.get(position) instanceof GameManagerJumpMoreGameItem;
  }

  @NonNull
  @Override
  protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    // Inflated without attaching to parent, so the RecyclerView can add the root itself.
    LayoutInflater inflate = LayoutInflater.from(parent.getContext());
    GameManagerJumpMoreGameBinding dataBinding = DataBindingUtil.inflate(inflate,
        R.layout.game_manager_jump_more_game, parent, false);
    JumpMoreGameViewHolder holder = new JumpMoreGameViewHolder(dataBinding.getRoot());
    return holder;
  }

  /**
   * The item carries nothing to show, so nothing is bound and the layout keeps its inflated state.
   */
  @Override
  protected void onBindViewHolder(@NonNull List<IGameManagerItem> items, int position,
      @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
  }

  public static class JumpMoreGameViewHolder extends RecyclerView.ViewHolder {
    JumpMoreGameViewHolder(View itemView) {
      super(itemView);
    }
  }
}
