package com.tencent.jaltalor.data.model.history;

/**
 * A video of the user's watch history, as the recommend page reads it.
 */
public class WatchHistory {
}
