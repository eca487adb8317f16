/*
 * Holds one favourites section of the game configuration: a category name plus its games, set
 * field by field after the empty constructor or together through the second one.
 */
package com.tencent.jaltalor.data.model.liveindexgamemanager;

import java.util.List;

/**
 * 收藏模块信息，对应协议如下：
 * <pre>
 *     {@link GetGameCfgResponse} 字段favCollection
 * </pre>
 */
public class GameManagerCollection {

    public String collectionName; // 收藏分类名称
    public List<GameManagerGameItem> gameCollection;

    public GameManagerCollection() {

    }

    public GameManagerCollection(String name, List<GameManagerGameItem> list) {
        collectionName = name;
        gameCollection = list;
    }
}
