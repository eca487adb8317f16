/*
 * Wraps the list of game distribution entrances as one object.
 */
package com.tencent.jaltalor.data.model.anchorgame;

import java.util.List;

public class GameDist {

    public List<GameDistEntrance> mGameDistEntrance;
}
