/*
 * Integer scene identifiers kept as three public constants; the class has no state and no methods.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodMasklayerProxy;

import java.io.Serializable;

public final class E_SCENE_ID
        implements Serializable
{
    public static final int _E_SCENE_ID_FEEDS_MY_ZAN_VIDEO = 1002;
    public static final int _E_SCENE_ID_FEEDS_VIDEO = 1001;
    public static final int _E_SCENE_ID_JALTALOR_VIDEO = 1;
}
