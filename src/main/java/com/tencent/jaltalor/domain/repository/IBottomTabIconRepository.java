/*
 * Declares the bottom tab icon data paths: reading a BottomTabIconInfo from the database or the
 * network, and saving one, which emits an Integer result.
 */
package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.model.bottomtab.BottomTabIconInfo;

import io.reactivex.Observable;

public interface IBottomTabIconRepository {

    /**
     * 从DB获取底部TAB所需的数据
     */
    Observable<BottomTabIconInfo> getBottomTabIconsFromDb();

    /**
     * 从网络获取底部TAB所需的数据
     */
    Observable<BottomTabIconInfo> getBottomTabIconsFromNet();

    /**
     * 保存底部TAB所需的数据
     */
    Observable<Integer> saveBottomTabIcons(BottomTabIconInfo bottomTabIconInfo);
}
