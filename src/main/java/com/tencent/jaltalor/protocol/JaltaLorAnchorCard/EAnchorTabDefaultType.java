/*
 * Integer codes for which anchor tab is shown by default: 0 for the anchor tab, 1 for live
 * recommendations.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import java.io.Serializable;

/**
 * 主播直播分栏tab类型
 */
public final class EAnchorTabDefaultType implements Serializable {
    public static final int _E_ANCHOR_TAB_DEFAULT_TYPE_ANCHOR = 0;
    public static final int _E_ANCHOR_TAB_DEFAULT_TYPE_LIVE_RECOMM = 1;
}
