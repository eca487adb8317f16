/*
 * Defines two int codes for booking kinds, 0 and 1, in a class that holds no instance state.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeatureGray;

import java.io.Serializable;

public final class EGrayBookingType implements Serializable {
    public static final int _E_GRAY_BOOKING_UID = 0;
    public static final int _E_GRAY_BOOKING_WID = 1;

    public EGrayBookingType() {
    }
}
