/*
 * Renders list entries whose ItemViewConfig has the game-interactive view type as a data-bound
 * layout. onCreateViewHolder inflates the layout, styles its root according to adapterType, and
 * keeps the binding on the holder. onBindViewHolder builds a new GameInteractiveViewModel for each
 * bind from the entry's InteractiveButtonData, hands it the tab-list callback, and sets it as the
 * binding variable. A hasReport flag on the data object limits the exposure report to one per data
 * object. adapterType is a public field read during both creation and binding, so it should be set
 * before the RecyclerView creates holders.
 */
package com.tencent.jaltalor.presentation.widget.video.index.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.live.InteractiveButtonData;
import com.tencent.jaltalor.databinding.LiveIndexGameInteractiveBinding;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.viewmodels.index.GameInteractiveViewModel;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.OnGetTabListCallback;
import com.tencent.jaltalor.presentation.widget.video.index.data.ItemViewConfig;

import java.util.List;

public class LiveIndexGameInteractiveAdapterDelegate extends AdapterDelegate<List<Object>> {

  /**
   * Stored as given and passed to every view model created in onBindViewHolder.
   */
  private OnGetTabListCallback mGetTabListCallback;
  /**
   * A value of 1 selects the content background, recomType true and the first event id; any other
   * value selects padding and the second event id.
   */
  public int adapterType;

  public LiveIndexGameInteractiveAdapterDelegate(OnGetTabListCallback callback) {
    this.mGetTabListCallback = callback;
  }

  @Override
  protected boolean isForViewType(@NonNull List<Object> items, int position) {
    Object item = items.get(position);
    // The instanceof test comes before the cast, so entries that are not ItemViewConfig are
    // rejected instead of throwing.
    return item instanceof ItemViewConfig && ((ItemViewConfig) item).viewType == ItemViewConfig.VIEW_TYPE_GAME_INTERACTIVE;
  }

  @NonNull
  @Override
  protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    LiveIndexGameInteractiveBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.live_index_game_interactive, parent, false);
    // setPadding takes raw pixels, so the 30 here is not scaled by screen density.
    if (adapterType == 1) {
      //设置内容背景色
      binding.getRoot().setBackgroundResource(R.color.common_content_bg_color);
    } else {
      //设置边距
      binding.getRoot().setPadding(30, 30, 30, 30);
    }
    InteractiveViewHolder interactiveViewHolder = new InteractiveViewHolder(binding.getRoot());
    // The holder keeps the binding so bind can set a new variable without inflating the layout
    // again.
    interactiveViewHolder.setBinding(binding);

    return interactiveViewHolder;
  }

  @Override
  protected void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
    // Each guard returns without touching the view when the holder, the item or its data is not
    // the expected type.
    if(!(holder instanceof InteractiveViewHolder)) {
      return;
    }
    Object item = items.get(position);

    if (!(item instanceof ItemViewConfig)) {
      return;
    }

    ItemViewConfig itemViewConfig = (ItemViewConfig) item;

    if (!(itemViewConfig.data instanceof InteractiveButtonData)) {
      return;
    }

    InteractiveButtonData interactiveButtonData = (InteractiveButtonData) itemViewConfig.data;

    InteractiveViewHolder interactiveViewHolder = (InteractiveViewHolder) holder;

    // A new view model is made on every bind, so nothing held by the model from a previous bind
    // carries over.
    GameInteractiveViewModel vm = new GameInteractiveViewModel(interactiveViewHolder.itemView.getContext(), interactiveButtonData);

    vm.recomType.set(adapterType == 1);

    vm.setGetTabListCallback(mGetTabListCallback);
    interactiveViewHolder.getBinding().setVariable(GameInteractiveViewModel.getBrId(), vm);

    // Applies the new variable now instead of waiting for the next frame, so the recycled view is
    // measured with the new values.
    interactiveViewHolder.getBinding().executePendingBindings();

    // The flag lives on the data object, so rebinding the same object when scrolling back does not
    // report again, while a fresh object from a reload reports once more.
    if (!interactiveButtonData.hasReport) {
      interactiveButtonData.hasReport = true;
      if (adapterType == 1) {
        ReportConfig.newBuilder("10010312").report();
      } else {
        ReportConfig.newBuilder("10011514").report();
      }
    }
  }


  private static class InteractiveViewHolder extends RecyclerView.ViewHolder {
    private ViewDataBinding binding;

    public InteractiveViewHolder(View itemView) {
      super(itemView);
    }

    public void setBinding(ViewDataBinding binding) {
      this.binding = binding;
    }

    public ViewDataBinding getBinding() {
      return binding;
    }
  }
}
