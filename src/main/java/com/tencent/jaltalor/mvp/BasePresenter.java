/*
 * Base presenter holding a CompositeDisposable for Rx subscriptions; PresenterLoader calls
 * onDestroy, which clears it, when it drops or replaces a presenter.
 */
package com.tencent.jaltalor.mvp;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 基类presenter
 */

public abstract class BasePresenter implements IBasePresenter {

  public CompositeDisposable compositeDisposable = new CompositeDisposable();

  public BasePresenter() {
  }

  public void setView(IBaseView view) {

  }

  public void onDestroy() {
    // clear() disposes the held subscriptions but leaves the container usable for new ones.
    compositeDisposable.clear();
  }
}
