/*
 * Lets callers destroy a keyboard or emoji panel and notify it of hiding.
 */
package com.tencent.jaltalor.presentation.widget.video.emotion;

public
/**
 * 键盘板和表情面板的对外暴露接口
 */
interface IChatPanel {
    /**
     * 销毁面板
     */
    void destroyPanel();

    /**
     * 隐藏时候的回调
     */
    void hidePanelStart();
}
