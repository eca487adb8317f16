/*
 * Declares two int home-module-type codes, 1 and 2; no constant here has the value 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompete;

import java.io.Serializable;

public final class ECompeteIFHomeModuleType implements Serializable {
    public static final int _EM_COMPETEIF_HOME_MODULE_TYPE_APPID = 2;
    public static final int _EM_COMPETEIF_HOME_MODULE_TYPE_ARTIFICIAL = 1;
}
