/*
 * Default delayed-start presenter whose init and start do nothing. It keeps the id handed in by
 * PresenterLoader.addDelayStart so that notifyLoader or notifyError can report back to the loader
 * under that id.
 */
package com.tencent.jaltalor.mvp;

import android.content.Intent;

/**
 * 延迟执行start的presenter基类，与{@link PresenterLoader}配合使用
 */

public class BaseDelayStartPresenter extends BasePresenter implements IBaseDelayStartPresenter {

  /**
   * Null until setId runs; PresenterLoader.addDelayStart sets it before calling start.
   */
  private String mId;

  @Override
  public void init(Intent intent) {
    // 延迟执行start前做的事情，可以根据自己业务要求重载该方法
  }

  @Override
  public void start() {
    // 等待业务执行完毕，执行具体业务操作
  }

  @Override
  public void setId(String id) {
    mId = id;
  }

  @Override
  public void notifyLoader() {
    PresenterLoader.getInstance().notifyStart(mId);
  }

  @Override
  public void notifyError() {
    PresenterLoader.getInstance().notifyError(mId);
  }
}
