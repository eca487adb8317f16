/*
 * Callback pair, signalled when a rank animation enters and when it ends.
 */
package com.tencent.jaltalor.presentation.viewmodels.gift;

public interface RankInformAnimationListener {

  void onAnimEnter();

  void onAnimEnd();

}
