package com.tencent.jaltalor.protocol.JaltaLorEmoji;

import java.io.Serializable;

/**
 * <p>Description: 材料类型 </p>
 */
public final class EMMaterialType implements Serializable {
    //表情
    public static final int _E_MATERIAL_TYPE_EMOJI = 0;
    //拍一拍动画
    public static final int _E_MATERIAL_TYPE_PAT_FACE = 1;
}
