package com.tencent.jaltalor.data.model.game;

/**
 * A game that battles can be filtered by. isActive marks a game with battles going on.
 */
public class GameItem {

    public String gameId;
    public String gameName;
    public boolean isActive;
}
