/*
 * Draws a GameManagerLine as a plain full-width view whose height and colour come from the item at
 * bind time. The holder keeps only the view, so each bind fully resets its size and colour.
 */
package com.tencent.jaltalor.presentation.widget.gamemanagement.delegate;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.data.model.liveindexgamemanager.GameManagerLine;
import com.tencent.jaltalor.data.model.liveindexgamemanager.IGameManagerItem;
import com.tencent.jaltalor.presentation.viewmodels.index.GameManagerViewModel;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;

import java.util.List;

public class GameManagerLineDelegate extends AdapterDelegate<List<IGameManagerItem>> {

  private GameManagerViewModel mGameManagerViewModel;

  public GameManagerLineDelegate(GameManagerViewModel gameManagerViewModel) {
    mGameManagerViewModel = gameManagerViewModel;
  }

  @Override
  protected boolean isForViewType(@NonNull List<IGameManagerItem> items, int position) {
    return items.get(position) instanceof GameManagerLine;
  }

  @NonNull
  @Override
  protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    // The bare view has no size or colour until it is bound.
    View lineView = new View(parent.getContext());
    LineHolder holder = new LineHolder(lineView);
    return holder;
  }

  @Override
  protected void onBindViewHolder(@NonNull List<IGameManagerItem> items, int position,
      @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
    // An out-of-range position leaves the previous height and colour in place.
    if (position < 0 || position >= items.size()) {
      return;
    }
    IGameManagerItem item = items.get(position);
    if (item instanceof GameManagerLine) {
      if (holder instanceof LineHolder) {
        LineHolder lineHolder = (LineHolder) holder;
        GameManagerLine line = (GameManagerLine) item;
        // Layout params are replaced on every bind. For example, an item with height 2 and a grey
        // colour yields a 2px full-width grey line, with the height used directly as pixels.
        lineHolder.lineView.setLayoutParams(
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, line.getHeight()));
        lineHolder.lineView.setBackgroundColor(line.getColor());
      }
    }
  }

  /**
   * lineView is the item view itself, kept so binding needs no cast.
   */
  private static class LineHolder extends RecyclerView.ViewHolder {

    View lineView;

    LineHolder(View itemView) {
      super(itemView);
      lineView = itemView;
    }
  }
}
