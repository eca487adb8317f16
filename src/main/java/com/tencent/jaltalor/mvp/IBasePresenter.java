/*
 * Minimal presenter contract: init takes an Intent, and start runs the work.
 */
package com.tencent.jaltalor.mvp;

import android.content.Intent;

/**
 * 基类presenter
 */

public interface IBasePresenter {

  void init(Intent intent);

  void start();
}
