/*
 * Turns the live frame's games struct into a list of GameItem rows. getDataFromJceObj replaces
 * dataList with a fresh list holding one item per SGameItem, copying its id, name, icon url, live
 * count and new-game tag. setData swaps in a list that is already built. GameItem has value
 * equality over all five fields, so two loads of the same games compare equal.
 */
package com.tencent.jaltalor.data.model.live;

import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SGameItem;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SGameItemData;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The games block of the live frame, from SGameItemData.
 */
public class GameData implements LiveData {

    public ArrayList<GameItem> dataList = new ArrayList<>();

    @Override
    public LiveData getDataFromJceObj(JceStruct jceStruct) {
        if (jceStruct instanceof SGameItemData) {
            // A new list rather than clear(), so a list handed out earlier or set through setData
            // is not changed; a null vec_games leaves it empty.
            dataList = new ArrayList<>();
            ArrayList<SGameItem> games = ((SGameItemData) jceStruct).vec_games;
            if (games != null) {
                for (SGameItem game : games) {
                    GameItem item = new GameItem();
                    item.appId = game.appid;
                    item.name = game.game_name;
                    item.url = game.icon_url;
                    item.count = game.live_count;
                    item.newGameTag = game.newgame_tag;
                    dataList.add(item);
                }
            }
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setData(Object data) {
        // Unchecked cast: a list of anything but GameItem fails only when its elements are read as
        // GameItem.
        dataList = (ArrayList<GameItem>) data;
    }

    /**
     * A game and how many lives it has.
     */
    public static class GameItem {
        public String appId;
        public String name;
        public String url;      // 图标
        public long count;      // 直播数
        public String newGameTag;

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof GameItem)) {
                return false;
            }
            GameItem that = (GameItem) o;
            // Objects.equals treats two nulls as equal, so items with missing names or urls still
            // match.
            return count == that.count && Objects.equals(appId, that.appId) && Objects.equals(name, that.name)
                    && Objects.equals(url, that.url) && Objects.equals(newGameTag, that.newGameTag);
        }

        @Override
        public int hashCode() {
            return Objects.hash(appId, name, url, count, newGameTag);
        }

        @Override
        public String toString() {
            return "GameItem{appId=" + appId + ", name=" + name + ", count=" + count + '}';
        }
    }
}
