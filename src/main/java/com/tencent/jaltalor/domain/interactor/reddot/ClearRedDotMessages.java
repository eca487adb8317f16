/*
 * Delegates clearing of red-dot messages to the red-dot repository, forwarding the resetVersion
 * flag chosen at construction and composing applySchedulers onto the Boolean result stream.
 */
package com.tencent.jaltalor.domain.interactor.reddot;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.repository.RedDotRepositoryImpl;

import io.reactivex.Observable;

/**
 * 清除圆点消息用例
 * 
 */
public class ClearRedDotMessages extends Usecase<Boolean> {

  private boolean mResetVersion;

  public ClearRedDotMessages(boolean resetVersion) {
    super();
    mResetVersion = resetVersion;
  }

  @Override
  public Observable<Boolean> execute() {
    return RedDotRepositoryImpl.getInstance().clearRedDotMessages(mResetVersion).compose(applySchedulers());
  }
}
