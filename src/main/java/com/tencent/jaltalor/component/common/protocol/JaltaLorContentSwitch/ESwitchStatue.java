/*
 * Two int constants for switch state: hide is 1 and show is 0.
 */
package com.tencent.jaltalor.component.common.protocol.JaltaLorContentSwitch;

import java.io.Serializable;

public final class ESwitchStatue implements Serializable {
    public static final int _EM_SS_HIDE = 1;
    public static final int _EM_SS_SHOW = 0;
}
