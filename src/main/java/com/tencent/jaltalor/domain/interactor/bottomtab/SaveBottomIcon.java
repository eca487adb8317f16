/*
 * Saves a bottom tab icon set through a new tab icon repository and emits the Integer result the
 * repository returns.
 */
package com.tencent.jaltalor.domain.interactor.bottomtab;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.bottomtab.BottomTabIconInfo;
import com.tencent.jaltalor.data.repository.BottomTabIconRepositoryImp;
import com.tencent.jaltalor.domain.repository.IBottomTabIconRepository;

import io.reactivex.Observable;

/**
 * 类SaveBottomIcon 的业务描述：保存底部图标
 */
public class SaveBottomIcon extends Usecase<Integer> {
  /**
   * Package-private, and handed to the repository on execute exactly as it was passed to the
   * constructor.
   */
  BottomTabIconInfo tabIconInfo;
  private IBottomTabIconRepository bottomTabIconRepository;

  public SaveBottomIcon(BottomTabIconInfo tabIconInfo) {
    this.tabIconInfo = tabIconInfo;
    bottomTabIconRepository = new BottomTabIconRepositoryImp();

  }

  @Override
  public Observable<Integer> execute() {
    return bottomTabIconRepository.saveBottomTabIcons(tabIconInfo).compose(applySchedulers());
  }
}
