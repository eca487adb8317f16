/*
 * Int codes for bubble display styles: 0 means none, and 1 to 4 name the styles, from an ordinary
 * bubble up to a toast reminder.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorInteractArea;

import java.io.Serializable;

//气泡样式

public final class EInteractBubbleStyle implements Serializable {
    public static final int _E_INTERACT_BUBBLE_STYLE_NONE = 0;
    public static final int _E_INTERACT_BUBBLE_STYLE_NOMRL = 1;//普通气泡
    public static final int _E_INTERACT_BUBBLE_STYLE_LOTTERY_PRIZE = 2;//抽奖中奖类型的气泡
    public static final int _E_INTERACT_BUBBLE_STYLE_LOTTERY_HINT = 3;//抽奖气泡提示
    public static final int _E_INTERACT_BUBBLE_STYLE_TOAST = 4;//互动区toast提醒type
}
