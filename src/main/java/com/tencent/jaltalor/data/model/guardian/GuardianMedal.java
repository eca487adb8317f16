package com.tencent.jaltalor.data.model.guardian;

import com.tencent.jaltalor.component.danmaku.business.model.FansGuardianMedal;

/**
 * A fans-guardian medal that the user can wear.
 */
public class GuardianMedal extends FansGuardianMedal {
    public long id;
}
