/*
 * Announces a switch between foreground and background running; the constructor overwrites the
 * FOREGROUND default with the given code, FOREGROUND (0) or BACKGROUND (1).
 */
package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;

public class SwitchFrontAndBackEvent implements RxEvent {

    public static final int FOREGROUND = 0;  //前台运行
    public static final int BACKGROUND = 1;  //后台运行
    public int state = FOREGROUND;

    public SwitchFrontAndBackEvent(int s) {
        state = s;
    }
}
