/*
 * Int codes for the user privacy setting, where OPEN is 0 and CLOSE is 1.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import java.io.Serializable;

public final class EPGGUserPrivacyPolicy implements Serializable {
    public static final int _EM_PGG_PRIVACY_CLOSE = 1;
    public static final int _EM_PGG_PRIVACY_OPEN = 0;
}
