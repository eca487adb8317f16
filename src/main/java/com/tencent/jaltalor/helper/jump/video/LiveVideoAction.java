/*
 * Opens a live room as video type 1, adds no extras of its own, and allows the launch only when
 * anchorId is nonzero.
 */
package com.tencent.jaltalor.helper.jump.video;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;

public class LiveVideoAction extends BaseVideoAction {
  @Override
  int getVideoType() {
    return 1;
  }

  LiveVideoAction(Context context) {
    super(context);
  }

  @Override
  boolean judgeIllegal() {
    return anchorId != 0;
  }

  @Override
  boolean beforeAction(@NotNull Intent extraBundle) {
    return true;
  }
}
