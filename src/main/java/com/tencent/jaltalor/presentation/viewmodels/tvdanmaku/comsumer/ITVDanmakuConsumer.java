package com.tencent.jaltalor.presentation.viewmodels.tvdanmaku.comsumer;

import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku;

import java.util.List;

/**
 * A consumer of live danmaku packets of one message type. It is told about orientation changes and
 * destroyed with its screen.
 */
public interface ITVDanmakuConsumer {
    /**
     * 消费者接受弹幕的一类型
     * {@link VideoDanmaku#msgType}
     */
    int getConsumeType();

    boolean consume(List<VideoDanmaku> packets);

    /**
     * 切换横竖屏
     *
     * @param orien    当前横竖屏
     * @param curWidth 当前设备屏幕宽度
     */
    void onSwitchOrientation(int orien, long curWidth);

    /**
     * 销毁联动回调
     */
    void destroy();
}
