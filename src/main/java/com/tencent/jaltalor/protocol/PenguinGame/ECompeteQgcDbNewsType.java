/*
 * Int codes 1 to 6 for news item types, each value used once; declaration order is alphabetical,
 * not numeric, so VIDEO 1 comes last.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import java.io.Serializable;

public final class ECompeteQgcDbNewsType implements Serializable {
    public static final int _E_COMPETEQGC_NEWS_ARTICLE = 3;
    public static final int _E_COMPETEQGC_NEWS_PIC_LIB = 4;
    public static final int _E_COMPETEQGC_NEWS_TOPIC = 6;
    public static final int _E_COMPETEQGC_NEWS_TRIBE_POST = 2;
    public static final int _E_COMPETEQGC_NEWS_URL = 5;
    public static final int _E_COMPETEQGC_NEWS_VIDEO = 1;
}
