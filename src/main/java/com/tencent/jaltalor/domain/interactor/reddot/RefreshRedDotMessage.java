/*
 * Refreshes red-dot messages through the repository, passing an integer that names what triggered
 * the refresh; the public constants give the codes 0 unknown, 1 launch and 2 command.
 */
package com.tencent.jaltalor.domain.interactor.reddot;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.entity.RedDotMessage;
import com.tencent.jaltalor.data.repository.RedDotRepositoryImpl;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * 刷新圆点消息用例
 * 
 */
public class RefreshRedDotMessage extends Usecase<ArrayList<RedDotMessage>> {

  /** 未知触发 **/
  public static int REFRESH_FROM_UNKNOWN = 0;
  /** 客户端启动触发 **/
  public static int REFRESH_FROM_LAUNCH = 1;
  /** 客户端指令触发 **/
  public static int REFRESH_FROM_COMMAND = 2;

  /**
   * The constructor always overwrites this default and accepts any int, not only the three
   * constants.
   */
  private int mFrom = REFRESH_FROM_UNKNOWN;

  public RefreshRedDotMessage(int from) {
    super();
    mFrom = from;
  }

  @Override
  public Observable<ArrayList<RedDotMessage>> execute() {
    return RedDotRepositoryImpl.getInstance().refreshRedMessage(mFrom).compose(applySchedulers());
  }
}
