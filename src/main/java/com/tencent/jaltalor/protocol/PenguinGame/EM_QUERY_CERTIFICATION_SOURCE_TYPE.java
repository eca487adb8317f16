/*
 * Int codes naming where a certification query comes from: CHARGE 0 or SEND_GIFT 1.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import java.io.Serializable;

public final class EM_QUERY_CERTIFICATION_SOURCE_TYPE implements Serializable {
    public static final int _EM_QUERY_CERTIFICATION_SOURCE_TYPE_CHARGE = 0;
    public static final int _EM_QUERY_CERTIFICATION_SOURCE_TYPE_SEND_GIFT = 1;
}
