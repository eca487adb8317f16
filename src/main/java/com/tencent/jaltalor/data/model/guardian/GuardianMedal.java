package com.tencent.jaltalor.data.model.guardian;

/**
 * A fans-guardian medal that the user can wear.
 */
public class GuardianMedal {
    public long id;
}
