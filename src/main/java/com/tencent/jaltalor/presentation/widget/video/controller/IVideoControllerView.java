/*
 * Contract for a video controller view that also takes progress callbacks through
 * VideoProgressCallback. Its methods cover the start and stop of playback and release, showing,
 * locking and enabling the controller parts, stream and clarity selection, the danmaku display
 * view and its margin, the input text, highlight moments and orientation. It also gives access to
 * the top and bottom bars and to anchor views for popups. DemandBottomBar gets this view from the
 * room view model and changes its visibility while the screen seek view is dragged.
 */
package com.tencent.jaltalor.presentation.widget.video.controller;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.tencent.jaltalor.data.model.gift.GiftRankChangeNotify;
import com.tencent.jaltalor.data.model.replay.QGameMomentRsp;
import com.tencent.jaltalor.data.model.replay.VodWonderfulMomentRsp;
import com.tencent.jaltalor.decorators.videoroom.adapter.VideoProgressCallback;
import com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel;
import com.tencent.jaltalor.presentation.widget.video.DanmakuOperationHelper;
import com.tencent.jaltalor.presentation.widget.video.player.ClarifyInfo;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface IVideoControllerView extends VideoProgressCallback {

    /**
     * 在初始化视频时调用此方法
     */
    void startInitVideo();

    /**
     * 停止视频时调用此方法
     */
    void stopVodPlay();

    void setAnchorStreamLevel(int streamLevel);

    void setLockUnlockVisible(int visibility);

    void hideAllPanel();

    /**
     * 设置顶部和底部是否可见
     */
    void setTopBottomControllerVisible(int visibility);

    /**
     * DemandBottomBar passes View.VISIBLE here when the screen seek view starts its sprite, so the
     * argument is a View visibility constant.
     */
    void setControllerVisible(int visibility);

    boolean isVisible();

    void releaseAnim();

    void setEnableChangeControllerVisible(boolean enableChange);

    boolean getEnableChangeControllerVisible();

    void enableControllerView(boolean enable);

    void enableDoubleTabToFullScreen(boolean enable);

    void setCurStream(int streamIndex);

    int getCurStreamIdx();

    View getDanmakuDisplayView();

    void removeDanmakuDisplayView();

    void addDanmakuDisplayView(View extraView, ViewGroup.LayoutParams layoutParams);

    void setDanmakuDisplayViewEnable(boolean enable);

    /**
     * 设置底部bar背景
     */
    void setBarBackground(boolean visible);

    void switchToOrientation(int targetOrientation);

    DanmakuOperationHelper getDanmakuOperationHelper();

    CommonControllerViewModel getControllerViewModel();

    View getView();

    void setCurClarify(ClarifyInfo clarifyInfo, int sequence);

    void showClarifyPanel();

    void dismissDialog();

    View getMoreBtnAnchorView();

    View getBottomMoreBtnAnchorView();

    View getGiftBtnView();

    String getEditText();

    void setEditText(String text);

    void setComplainEditText(String text);

    void showVodWonderfulMoments(VodWonderfulMomentRsp rsp);

    void showJaltaLorMoments(QGameMomentRsp rsp);

    IVideoSeekBar checkIVideoSeekBar(IVideoSeekBar iVideoSeekBar);

    void updateDanmakuAreaWithMargin(int margin);

    int getDanmakuAreaExtralMargin();

    void destory();

    void setReplaySeekBarVisible(boolean visible);

    /**
     * isPreview is passed through to choose which bottom bar is returned.
     */
    RoomBottomBar getLiveVideoRoomBottomBar(boolean isPreview);

    /**
     * May return null, so callers must check before use.
     */
    @Nullable
    RoomTopBar getRoomTopBar();

    void notifyGiftRankChanged(GiftRankChangeNotify notify);

    /**
     * The optional pre callback is a Kotlin function from View to Unit, callable from Java as
     * Function1.
     */
    void setBottomBarWidgetsVisible(Pair<Integer, Boolean> pair, @Nullable Function1<? super View,Unit> pre);

    @Nullable
    View getBottomBarViewByWidgetId(int id);

    /**
     * Registers an optional Kotlin callback, taking the widget's View, for the bottom-bar widget
     * with this id.
     */
    void setBottomBarWidgetsCallBack(int id, @Nullable Function1<? super View, Unit> callback);

    void showBmpAtHeader(Drawable drawable);

    int getSeekBarProgress();
}
