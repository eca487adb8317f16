/*
 * Integer codes for the live scene, with the app as 0 and PC web as 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import java.io.Serializable;

/**
 * 直播场景
 */
public final class ELiveScene implements Serializable {
    public static final int _EM_SCENE_APP = 0;
    public static final int _EM_SCENE_PC_WEB = 1;
}
