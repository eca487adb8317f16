/*
 * Parameterless use case that asks the red-dot repository to load red-dot states and returns its
 * Boolean stream with applySchedulers composed.
 */
package com.tencent.jaltalor.domain.interactor.reddot;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.repository.RedDotRepositoryImpl;

import io.reactivex.Observable;

/**
 * 圆点状态加载用例
 * 
 */
public class LoadRedDotStates extends Usecase<Boolean> {

  @Override
  public Observable<Boolean> execute() {
    return RedDotRepositoryImpl.getInstance().loadRedDotStates().compose(applySchedulers());
  }
}
