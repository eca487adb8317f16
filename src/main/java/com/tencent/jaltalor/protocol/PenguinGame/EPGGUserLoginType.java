/*
 * Int codes 1 to 3 for the way a user logged in; no constant uses 0.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import java.io.Serializable;

public final class EPGGUserLoginType implements Serializable {
    public static final int _EM_PGG_LOGIN_OUTER_SOURCE = 3;
    public static final int _EM_PGG_LOGIN_QQ = 1;
    public static final int _EM_PGG_LOGIN_WEIXIN = 2;
}
