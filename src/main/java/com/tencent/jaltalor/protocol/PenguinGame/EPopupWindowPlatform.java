/*
 * Int codes for popup window platform: IOS 1, ANDROID 2 and PC 3.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import java.io.Serializable;

public final class EPopupWindowPlatform implements Serializable {
    public static final int _E_PopupWindowPlatform_Android = 2;
    public static final int _E_PopupWindowPlatform_IOS = 1;
    public static final int _E_PopupWindowPlatform_PC = 3;
}
