/*
 * Passes a list of red-dot states to the repository's update call and returns the Boolean stream
 * with applySchedulers composed.
 */
package com.tencent.jaltalor.domain.interactor.reddot;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.entity.RedDotState;
import com.tencent.jaltalor.data.repository.RedDotRepositoryImpl;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * 更新圆点消息状态
 * 
 */
public class UpdateRedDotStates extends Usecase<Boolean> {

  /**
   * Unlike the save use case, this list is kept by reference with no null check, so a null or
   * later-changed list goes to the repository as is.
   */
  private ArrayList<RedDotState> updateStates = null;

  public UpdateRedDotStates(ArrayList<RedDotState> updateStates) {
    super();
    this.updateStates = updateStates;
  }

  @Override
  public Observable<Boolean> execute() {
    return RedDotRepositoryImpl.getInstance().updateRedDotStates(updateStates).compose(applySchedulers());
  }
}
