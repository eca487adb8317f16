/*
 * Home page show codes: NOT_SHOW is 1 and BLACK_LIST is 2. No constant uses 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorPublicDefine;

import java.io.Serializable;

public final class EHomePageShowAuth implements Serializable {
   public static final int _EM_HOMEPAGE_BLACK_LIST = 2;
   public static final int _EM_HOMEPAGE_NOT_SHOW = 1;
}
