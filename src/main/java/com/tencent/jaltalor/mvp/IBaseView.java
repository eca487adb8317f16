/*
 * View contract typed by its presenter: it is set up with a Context, given its presenter, and
 * exposes its root Android View.
 */
package com.tencent.jaltalor.mvp;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * @param <T> 持有的presenter
 */

public interface IBaseView<T extends IBasePresenter> {

  void init(@NonNull Context context);

  void setPresenter(@NonNull T presenter);

  View getRoot();
}
