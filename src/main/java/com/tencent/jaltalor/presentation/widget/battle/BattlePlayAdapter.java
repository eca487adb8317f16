/*
 * Keeps the item list for a RecyclerView of nearby matches, which three delegates registered in
 * the constructor render. refreshItems replaces the whole list and scrolls back to the top,
 * appendItems adds a page at the end, and clearItems empties the list. A location-error row, when
 * present, sits last in the list. The static showLocationError flag records that it is there, so
 * appendItems can take it off before adding rows and put it back after them.
 */
package com.tencent.jaltalor.presentation.widget.battle;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.CollectionUtils;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.data.model.lbs.LbsMatch;
import com.tencent.jaltalor.presentation.viewmodels.match.NearbyMatchViewModel;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.ListDelegationAdapter;
import com.tencent.jaltalor.presentation.widget.video.index.item.BattleListItem;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class BattlePlayAdapter extends ListDelegationAdapter<List<Object>> {
  public static final String TAG = "BattlePlayAdapter";

  private RecyclerView recyclerView;

  /**
   * Static, so it is shared by every adapter instance. True means the last item is the type-28
   * location-error row.
   */
  public static boolean showLocationError;

  public BattlePlayAdapter(Activity activity, @NotNull RecyclerView recyclerView, NearbyMatchViewModel viewModel,
                           View.OnClickListener onItemClickListener) {
    super();
    this.recyclerView = recyclerView;

    items = new ArrayList<>();
    delegatesManager.addDelegate(new BattleHeaderDelegate(viewModel));
    delegatesManager.addDelegate(new BattleMatchDelegate(activity, onItemClickListener));
    delegatesManager.addDelegate(new BattleFooterDelegate());
  }

  /**
   * Each match becomes a type-25 item. A null or empty list gives a single type-26 item instead,
   * so the error row is only added after real matches. The parameter shadows the static field,
   * which is why the flag is written with the class name.
   */
  public void refreshItems(List<LbsMatch> recommends, boolean showLocationError) {
    Logger.i(TAG, "refresh adapter data");
    if (!items.isEmpty()) {
      items.clear();
    }
    if (!CollectionUtils.isEmpty(recommends)) {
      Logger.i(TAG, "add match items");
      for (LbsMatch match : recommends) {
        items.add(new BattleListItem(25, match));
      }
      if (showLocationError) {
        items.add(new BattleListItem(28, BaseApplication.getApplicationContext().getResources().getString(R.string.battle_play_location_error)));
        BattlePlayAdapter.showLocationError = true;
      }
    } else {
      items.add(new BattleListItem(26, null));
    }
    notifyDataSetChanged();
    recyclerView.scrollToPosition(0);
  }

  public void appendItems(List<BattleListItem> recommends, boolean showLocationError) {
    if (recommends != null && recommends.size() > 0) {
      Logger.i(TAG, "append " + recommends.size() + " match items");
      if (BattlePlayAdapter.showLocationError) {
        // Removes the error row left by an earlier call, so that it ends up last again after the
        // new rows. start is read after this removal.
        items.remove(items.size() - 1);
        BattlePlayAdapter.showLocationError = false;
      }
      int start = items.size();
      items.addAll(recommends);
      if (showLocationError) {
        items.add(new BattleListItem(28, BaseApplication.getApplicationContext().getResources().getString(R.string.battle_play_location_error)));
        BattlePlayAdapter.showLocationError = true;
      }
      // Only the appended matches are reported as inserted, starting at the size measured after
      // the error row was removed.
      notifyItemRangeInserted(start, recommends.size());
    }
  }

  public void clearItems() {
    if (!items.isEmpty()) {
      items.clear();
      notifyDataSetChanged();
    }
  }
}
