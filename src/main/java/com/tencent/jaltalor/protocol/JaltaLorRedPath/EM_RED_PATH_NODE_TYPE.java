/*
 * Groups four int codes, 0 to 3, as plain constants instead of an enum, so int fields can hold
 * them.
 */
package com.tencent.jaltalor.protocol.JaltaLorRedPath;

import java.io.Serializable;

public final class EM_RED_PATH_NODE_TYPE implements Serializable {
        
    public static final int _EM_RED_PATH_NODE_TYPE_UNKNOWN = 0;

    public static final int _EM_RED_PATH_NODE_TYPE_DOT = 1;

    public static final int _EM_RED_PATH_NODE_TYPE_DIGIT = 2;

    public static final int _EM_RED_PATH_NODE_TYPE_ICON = 3;

}
