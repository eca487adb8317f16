/*
 * Integer codes for a user privilege, held as int constants.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import java.io.Serializable;

public final class EUserPrivInfo implements Serializable {
    public static final int _EM_PRIV_CIRCLE_CONTRIBUTE = 1;
    public static final int _EM_PRIV_CUSTOM_GIFT = 3;
    public static final int _EM_PRIV_EXCLUSIVE_BEAUTY = 2;
    public static final int _EM_PRIV_EXCLUSIVE_MOUNTS = 4;
    /**
     * The code 0 also equals the default value of an unset Java int.
     */
    public static final int _EM_PRIV_UNKNOW = 0;
}
