/*
 * Int codes for the state of a guardian medal, from 0 for invalid, through not owned and not worn,
 * up to 3 for being worn.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege;

import java.io.Serializable;

/**
 * 粉丝守护勋章状态
 */
public final class EGuardianMedalStatus implements Serializable {
    public static final int _EM_GUARDIAN_MEDAL_STATUS_INVALID = 0;
    public static final int _EM_GUARDIAN_MEDAL_STATUS_NOT_OWN = 1;
    public static final int _EM_GUARDIAN_MEDAL_STATUS_NOT_WEAR = 2;
    public static final int _EM_GUARDIAN_MEDAL_STATUS_WEARING = 3;
}
