/*
 * Adapter for the recommended battles list. setData rebuilds it as a 5dp spacer, the plain
 * battles, a 15dp spacer and, if there are any, a titled block of ranked battles. appendItems adds
 * rows at the end without a full redraw. updateBattle and markRead change fields on matching rows
 * in place and notify only those positions.
 */
package com.tencent.jaltalor.presentation.widget.battle;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.data.model.battle.BattleConstants;
import com.tencent.jaltalor.data.model.battle.list.BattleListItem;
import com.tencent.jaltalor.data.model.battle.list.RecBattleList;
import com.tencent.jaltalor.data.model.battle.recommend.RecommendItem;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.ListDelegationAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐比赛，往期比赛
 */
public class RecBattleListAdapter extends ListDelegationAdapter<List<Object>> {
    /**
     * Used only to turn dp into pixels for the spacer rows.
     */
    private Context context;

    public RecBattleListAdapter(Context context) {
        BattleListDelegate battleListDelegate = new BattleListDelegate("1");
        delegatesManager.addDelegate(battleListDelegate);
        BattleItemDelegate battleItemDelegate = new BattleItemDelegate("1");
        delegatesManager.addDelegate(battleItemDelegate);
        delegatesManager.addDelegate(new BattleTitleAdapterDelegate());
        delegatesManager.addDelegate(new SpaceAdapterDelegate());
        items = new ArrayList<>();
        this.context = context;
    }

    public void appendItems(@NonNull List<?> varItems) {
        items.addAll(varItems);
        // Read after addAll: if getItemCount() is the list size, 10 old rows plus 4 new give a
        // range that starts at 10 with a size of 4.
        notifyItemRangeInserted(getItemCount() - varItems.size(), varItems.size());
    }

    public void setData(RecBattleList data) {
        // A null data keeps the current rows.
        if (data != null) {
            items.clear();
            items.add(new SpaceAdapterDelegate.SpaceItem(DensityUtil.dp2pxInt(context, 5f)));
            items.addAll(data.battles);
            items.add(new SpaceAdapterDelegate.SpaceItem(DensityUtil.dp2pxInt(context, 15f)));
            // Without ranked battles no title is added, and the 15dp spacer ends the list.
            if (data.rankedBattles.size() > 0) {
                items.add(new BattleTitleAdapterDelegate.TitleItem(BattleTitleAdapterDelegate.TYPE_TITLE, BattleConstants.RECOMMEND_TITLE));
                items.addAll(data.rankedBattles);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * A battle's new status (BattleUpdateEvent): the rows of that battle are drawn again with it.
     */
    public void updateBattle(String battleId, int status) {
        // The scan goes on after a match, so every row with that id gets the new state and is
        // notified.
        for (int i = 0; i < items.size(); i++) {
            Object o = items.get(i);
            if (o instanceof BattleListItem && ((BattleListItem) o).battleId.equals(battleId)) {
                ((BattleListItem) o).state = status;
                notifyItemChanged(i);
            }
        }
    }

    public void markRead(int sectionType, String battleId) {
        int index = -1;
        // The first match of either kind below ends the scan, and only that row is redrawn.
        for (int i = 0; i < items.size(); i++) {
            Object o = items.get(i);
            if (o instanceof BattleListItem) {
                BattleListItem item = (BattleListItem) o;
                if (item.type == sectionType && item.battleId.equals(battleId)) {
                    index = i;
                    item.marked = true;
                    item.markCount++;
                    break;
                }
            }
            // For section 3, a RecommendItem with the id counts as well; it is marked, but its
            // markCount is not raised.
            if (sectionType == 3 && o instanceof RecommendItem) {
                RecommendItem item = (RecommendItem) o;
                if (item.battleId.equals(battleId)) {
                    index = i;
                    item.marked = true;
                    break;
                }
            }

        }
        if (index != -1) {
            notifyItemChanged(index);
        }
    }
}
