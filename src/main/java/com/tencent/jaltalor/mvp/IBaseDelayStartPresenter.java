package com.tencent.jaltalor.mvp;

/**
 * 延迟执行Start业务的方法,需要{@link IBasePresenter}与{@link PresenterLoader}配合使用
 */

public interface IBaseDelayStartPresenter extends IBasePresenter {


  /**
   * 为presenter设置id
   * 用于区别presenter
   *
   * @param id id用于presenter的唯一标识
   */
  void setId(String id);

  /**
   * 开始后续操作的方法,notify通知执行{@link PresenterLoader.IDelayLoader#start()}方法
   */
  void notifyLoader();

  /**
   * 出现异常时调用该方法，会调用异常回调
   */
  void notifyError();
}
