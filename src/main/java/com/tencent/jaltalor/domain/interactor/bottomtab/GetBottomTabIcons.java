/*
 * Loads the bottom tab bar icon set. execute subscribes to the network source first and then to
 * the database source. concatWith starts the database source only after the network one completes,
 * so subscribers may see two emissions in that order. Both pass through the base class's
 * schedulers. A private helper builds a fixed five-entry icon set.
 */
package com.tencent.jaltalor.domain.interactor.bottomtab;

import android.annotation.SuppressLint;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.bottomtab.BottomTabIconInfo;
import com.tencent.jaltalor.data.model.bottomtab.BottomTabIconItem;
import com.tencent.jaltalor.data.repository.BottomTabIconRepositoryImp;
import com.tencent.jaltalor.domain.repository.IBottomTabIconRepository;

import io.reactivex.Observable;

/**
 * 类GetBottomTabIcons 的业务描述：获取bottomtabicon的业务类
 */
public class GetBottomTabIcons extends Usecase<BottomTabIconInfo> {
  /**
   * A new repository instance is created per use case object and used for both sources.
   */
  private IBottomTabIconRepository bottomTabIconRepository = new BottomTabIconRepositoryImp();

  @Override
  public Observable<BottomTabIconInfo> execute() {
    // If the network source signals an error, concatWith passes it on and the database source is
    // not subscribed.
    return bottomTabIconRepository.getBottomTabIconsFromNet().concatWith(bottomTabIconRepository.getBottomTabIconsFromDb()).compose(applySchedulers());

  }

  @SuppressLint("HardcodedStringDetector")
  private BottomTabIconInfo testData() {
    BottomTabIconInfo bottomTabIconInfo = new BottomTabIconInfo();
    bottomTabIconInfo.bottomTabIconList.put(1, new BottomTabIconItem(1, "直播", "res://com.tencent.jaltalor/2131231836",
        "res://com.tencent.jaltalor/2131231835", "", "", ""));
    bottomTabIconInfo.bottomTabIconList.put(2, new BottomTabIconItem(2, "视频", "res://com.tencent.jaltalor/2131231836",
        "res://com.tencent.jaltalor/2131231835", "", "", ""));
    bottomTabIconInfo.bottomTabIconList.put(3, new BottomTabIconItem(3, "赛事", "res://com.tencent.jaltalor/2131231836",
        "res://com.tencent.jaltalor/2131231835", "", "", ""));
    bottomTabIconInfo.bottomTabIconList.put(4, new BottomTabIconItem(4, "游戏", "res://com.tencent.jaltalor/2131231836",
        "res://com.tencent.jaltalor/2131231835", "", "", ""));
    bottomTabIconInfo.bottomTabIconList.put(5, new BottomTabIconItem(5, "我　", "res://com.tencent.jaltalor/2131231836",
        "res://com.tencent.jaltalor/2131231835", "", "", ""));

    return bottomTabIconInfo;
  }
}
