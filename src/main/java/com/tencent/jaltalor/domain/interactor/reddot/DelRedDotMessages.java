/*
 * Hands a caller-supplied list of red-dot messages to the repository's delete call and returns its
 * Boolean stream with applySchedulers composed on.
 */
package com.tencent.jaltalor.domain.interactor.reddot;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.entity.RedDotMessage;
import com.tencent.jaltalor.data.repository.RedDotRepositoryImpl;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * 删除圆点消息用例
 * 
 */
public class DelRedDotMessages extends Usecase<Boolean> {

  /**
   * Stored by reference with no null check, so the caller's later edits, or a null, reach the
   * repository unchanged.
   */
  private ArrayList<RedDotMessage> delRedDots = null;

  public DelRedDotMessages(ArrayList<RedDotMessage> delRedDots) {
    super();
    this.delRedDots = delRedDots;
  }

  @Override
  public Observable<Boolean> execute() {
    return RedDotRepositoryImpl.getInstance().delRedMessages(delRedDots).compose(applySchedulers());
  }
}
