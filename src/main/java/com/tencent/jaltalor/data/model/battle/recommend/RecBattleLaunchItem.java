package com.tencent.jaltalor.data.model.battle.recommend;

/**
 * A recommended battle to launch.
 */
public class RecBattleLaunchItem {
}
