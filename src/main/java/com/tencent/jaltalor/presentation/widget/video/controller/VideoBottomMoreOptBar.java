/*
 * Shows a popup menu of three icon items below an anchor view in a video room. show dismisses any
 * popup still visible and builds a new one on every call, passing in the stored dismiss listener.
 * setOnDismissListener stores its listener for later builds and also applies it to the current
 * popup. The click action returns true for every item and does nothing else.
 */
package com.tencent.jaltalor.presentation.widget.video.controller;

import android.app.Activity;
import android.view.View;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.dialog.PopupMenuDialog;

import java.util.ArrayList;
import java.util.List;

public class VideoBottomMoreOptBar implements View.OnClickListener {

  // 房间里包含的对象
  private VideoRoomViewModel mVideoModel;
  private Activity mContext;

  private PopupMenuDialog.OnDismissListener mOnDismissListener;

  private PopupMenuDialog mPopupWindow;

  public VideoBottomMoreOptBar(VideoRoomViewModel model) {
    mVideoModel = model;
    // The popup is built against the Activity that the room model returns.
    mContext = model.getContext();
  }


  // 初始化PopupWindow
  public void initOptionBar() {
    List<PopupMenuDialog.MenuItem> items = new ArrayList<>();
    PopupMenuDialog.MenuItem item = new PopupMenuDialog.MenuItem();
    item.iconId = R.drawable.icon_rank;
    items.add(item);
    item = new PopupMenuDialog.MenuItem();
    item.iconId = R.drawable.chest_icon_normal;
    items.add(item);
    item = new PopupMenuDialog.MenuItem();
    item.iconId = R.drawable.more_icon;
    items.add(item);
    // The 49 dp value is converted to pixels for the current screen before it is passed to the
    // popup.
    mPopupWindow = PopupMenuDialog.build(mContext,
            items,
            new PopupMenuDialog.OnClickActionListener() {
              @Override
              public boolean onClickAction(PopupMenuDialog.MenuItem menuItem, View itemView) {
                return true;
              }
            },
            mOnDismissListener,
            DensityUtil.dp2pxInt(mContext, 49),
            2,
            false, 0, 0, 1);
  }

  public void show(View anchor, int xOffset, int yOffset) {
    // Each call dismisses any popup still showing before replacing mPopupWindow.
    dismiss();
    initOptionBar();
    // initOptionBar has to run first: before the first show mPopupWindow is null, and after it a
    // fresh popup replaces the old one.
    mPopupWindow.showAsDropDown(anchor, xOffset, yOffset);
  }

  public void dismiss() {
    if (mPopupWindow != null && mPopupWindow.isShowing()) {
      mPopupWindow.dismiss();
    }
  }

  public void setOnDismissListener(PopupMenuDialog.OnDismissListener onDismissListener) {
    // Storing the listener lets every popup built later by initOptionBar receive it, not just the
    // current one.
    mOnDismissListener = onDismissListener;
    if (mPopupWindow != null) {
      mPopupWindow.setDismissListener(onDismissListener);
    }
  }

  public boolean isShowing() {
    return mPopupWindow != null && mPopupWindow.isShowing();
  }

  @Override
  public void onClick(View v) {

  }
}
