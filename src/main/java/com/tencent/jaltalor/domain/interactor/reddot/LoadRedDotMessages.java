/*
 * Loads the stored red-dot messages through the red-dot repository, taking no parameters, and
 * returns the list stream after composing applySchedulers.
 */
package com.tencent.jaltalor.domain.interactor.reddot;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.entity.RedDotMessage;
import com.tencent.jaltalor.data.repository.RedDotRepositoryImpl;

import io.reactivex.Observable;

import java.util.ArrayList;

public class LoadRedDotMessages extends Usecase<ArrayList<RedDotMessage>> {

  @Override
  public Observable<ArrayList<RedDotMessage>> execute() {
    return RedDotRepositoryImpl.getInstance().loadRedDotMessages().compose(applySchedulers());
  }
}
