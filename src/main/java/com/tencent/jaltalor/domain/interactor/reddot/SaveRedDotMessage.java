/*
 * Saves a batch of red-dot messages through the repository and returns the Boolean outcome with
 * applySchedulers composed.
 */
package com.tencent.jaltalor.domain.interactor.reddot;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.entity.RedDotMessage;
import com.tencent.jaltalor.data.repository.RedDotRepositoryImpl;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * 保存圆点消息用例
 * 
 */
public class SaveRedDotMessage extends Usecase<Boolean> {

  /**
   * The constructor copies the caller's elements into this fresh list, so later changes to the
   * caller's list don't reach execute, and a null argument leaves it empty instead of passing null
   * on.
   */
  ArrayList<RedDotMessage> mUpdateRedDots = new ArrayList<RedDotMessage>();

  public SaveRedDotMessage(ArrayList<RedDotMessage> updateRedDots) {
    if (updateRedDots != null)
      this.mUpdateRedDots.addAll(updateRedDots);
  }

  @Override
  public Observable<Boolean> execute() {
    return RedDotRepositoryImpl.getInstance().saveRedMessages(mUpdateRedDots).compose(applySchedulers());
  }
}
