package com.tencent.jaltalor.data.model.video;

/**
 * A medal that a user of the room wears, by the user's id.
 */
public class MedalInfo {
}
