/*
 * Defines three int codes, 0 to 2, as plain constants; nothing in the class limits an int to them.
 */
package com.tencent.jaltalor.protocol.JaltaLorRedPath;

import java.io.Serializable;

public final class EM_RED_PATH_NODE_VIRTUAL_TYPE implements Serializable {
        
    public static final int _EM_RED_PATH_NODE_VIRTUAL_TYPE_RNTITY = 0;

    public static final int _EM_RED_PATH_NODE_VIRTUAL_TYPE_APPID = 1;

    public static final int _EM_RED_PATH_NODE_VIRTUAL_TYPE_MEDAL = 2;

}
