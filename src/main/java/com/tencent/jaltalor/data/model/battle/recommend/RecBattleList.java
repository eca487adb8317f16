package com.tencent.jaltalor.data.model.battle.recommend;

import java.util.ArrayList;
import java.util.List;
import com.tencent.jaltalor.data.model.game.GameBattleItem;

/**
 * A page of recommended battles with the games they are in; isEnd on the last page.
 */
public class RecBattleList extends com.tencent.jaltalor.data.model.battle.list.RecBattleList {
    public List<GameBattleItem> games = new ArrayList<>();
    public boolean isEnd;

    public boolean isEmpty() {
        return battles.isEmpty();
    }
}
