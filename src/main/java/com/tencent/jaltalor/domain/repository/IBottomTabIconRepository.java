package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.model.bottomtab.BottomTabIconInfo;

import io.a.ab;

/**
 * The database and network reads return the same type, so saveBottomTabIcons can store a network
 * result as is.
 */
public interface IBottomTabIconRepository {

    /**
     * 从DB获取底部TAB所需的数据
     */
    ab<BottomTabIconInfo> getBottomTabIconsFromDb();

    /**
     * 从网络获取底部TAB所需的数据
     */
    ab<BottomTabIconInfo> getBottomTabIconsFromNet();

    /**
     * 保存底部TAB所需的数据
     */
    ab<Integer> saveBottomTabIcons(BottomTabIconInfo bottomTabIconInfo);
}
