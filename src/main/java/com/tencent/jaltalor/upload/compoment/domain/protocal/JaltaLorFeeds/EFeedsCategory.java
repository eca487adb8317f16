/*
 * Declares the integer feed category codes as constants: 0 is the starting value and 1 is the only
 * named category.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorFeeds;

import java.io.Serializable;

public final class EFeedsCategory implements Serializable
{
    public static final int _E_FEEDS_CATEGORY_BEGIN = 0;
    public static final int _E_FEEDS_CATEGORY_QUANZI = 1;
}
