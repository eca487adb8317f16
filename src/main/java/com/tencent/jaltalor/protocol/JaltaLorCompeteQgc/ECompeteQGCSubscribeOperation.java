/*
 * Int codes for a subscribe operation: 1 is named SUBSCRIBE and 2 CANCEL_SUBSCRIBE.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import java.io.Serializable;

public final class ECompeteQGCSubscribeOperation implements Serializable {
    public static final int _E_COMPETEQGC_SUBSCRIBE = 1;
    public static final int _E_COMPETEQGC_CANCEL_SUBSCRIBE = 2;
}
