/*
 * Int codes for tag kinds: 0 none, 1 plain text without a timer, 2 a countdown tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorInteractArea;

import java.io.Serializable;

//标签类型

public final class EInteractTagType implements Serializable {
    public static final int _E_INTERACT_TAG_TYPE_NONE = 0;
    public static final int _E_INTERACT_TAG_TYPE_NORMAL_TEXT = 1;//无计时
    public static final int _E_INTERACT_TAG_TYPE_COUNT_DOWN = 2;//计时
}
