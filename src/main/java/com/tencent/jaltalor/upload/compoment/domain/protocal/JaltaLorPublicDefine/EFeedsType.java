/*
 * Int codes for feed content types, bracketed by sentinel values.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine;

import java.io.Serializable;

public final class EFeedsType implements Serializable {

    /**
     * BEGIN (0) and END (6) are bounds, not feed types. Real types lie strictly between them, 1 to
     * 5.
     */
    public static final int _EM_FEEDS_TYPE_BEGIN = 0;          ///起始值

    public static final int _EM_FEEDS_TYPE_NORMAL = 1;          ////小视频

    public static final int _EM_FEEDS_TYPE_LIVE = 2;          ////直播内容

    public static final int _EM_FEEDS_TYPE_VIDEO = 3;          ////长视频

    public static final int _EM_FEEDS_TYPE_NEWS = 4;          ////新闻

    public static final int _EM_FEEDS_TYPE_GAME_REVIEW = 5;          ///游戏评论

    /**
     * A new type added before END would need END moved up to keep the bracket.
     */
    public static final int _EM_FEEDS_TYPE_END = 6;          ///结束值

}
