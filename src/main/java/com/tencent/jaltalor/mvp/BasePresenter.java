package com.tencent.jaltalor.mvp;

import io.a.c.b_2;

/**
 * 基类presenter
 */

public abstract class BasePresenter implements IBasePresenter {

  public b_2 compositeDisposable = new b_2();

  public BasePresenter() {
  }

  public void setView(IBaseView view) {

  }

  /**
   * PresenterLoader calls this when it replaces or clears the presenter.
   */
  public void onDestroy() {
    compositeDisposable.c();
  }
}
