package com.tencent.jaltalor.data.model.battle;

/**
 * The answer to launching a battle's game.
 */
public class LaunchResult {
}
