/*
 * Int codes for news topic jump types: URL 1, ID 2 and VID 3, declared alphabetically rather than
 * by value.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import java.io.Serializable;

public final class ECompeteQgcDbNewsTopicJumpType implements Serializable {
    public static final int _E_COMPETEQGC_NEWS_TOPIC_JUMP_TYPE_ID = 2;
    public static final int _E_COMPETEQGC_NEWS_TOPIC_JUMP_TYPE_URL = 1;
    public static final int _E_COMPETEQGC_NEWS_TOPIC_JUMP_TYPE_VID = 3;
}
