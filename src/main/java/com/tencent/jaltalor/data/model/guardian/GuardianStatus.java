package com.tencent.jaltalor.data.model.guardian;

/**
 * The user's fans-guardian status in the current room, as the comment box and the gift panel
 * read it.
 */
public class GuardianStatus extends FansGuardianStatus {
}
