/*
 * Integer codes for emoji kinds, held as int constants for comparison with SEmojiItem.type.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorEmoji;

import java.io.Serializable;

public final class EEmojiType  implements Serializable
{
public static final int _EM_EMOJI_FANS_GUARDIAN = 1;  //守护专属
public static final int _EM_EMOJI_NORMAL = 2;  //普通表情
}
