/*
 * Holds a single integer constant, zero, for the first tag id.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameInfo;

import java.io.Serializable;

public final class ETagIDType implements Serializable {
    public static final int _EM_FIRST_TAG_ID = 0;
}
