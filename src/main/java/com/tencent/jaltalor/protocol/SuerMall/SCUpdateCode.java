/*
 * Defines four consecutive int error codes, 110000 to 110003. They cover packet decode failure,
 * packet encode failure, network failure and one further failure case.
 */
package com.tencent.jaltalor.protocol.SuerMall;

import java.io.Serializable;

public final class SCUpdateCode implements Serializable {

    public static final int _ERR_PACKET_DECODE = 110000;

    public static final int _ERR_PACKET_ENCODE = 110001;

    public static final int _ERR_GETEP_FAIL = 110002;

    public static final int _ERR_NETWORK_FAIL = 110003;
}
