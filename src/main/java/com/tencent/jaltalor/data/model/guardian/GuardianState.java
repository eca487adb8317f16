package com.tencent.jaltalor.data.model.guardian;

/**
 * The fans-guardian state that a battle page hands to its comment box.
 */
public class GuardianState extends FansGuardianStatus {
}
