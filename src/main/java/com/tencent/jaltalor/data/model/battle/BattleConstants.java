package com.tencent.jaltalor.data.model.battle;

/**
 * Fixed texts of the battle lists.
 */
public final class BattleConstants {
    /** The title over the recommended battles. */
    public static final String RECOMMEND_TITLE = "推荐对战";

    private BattleConstants() {
    }
}
