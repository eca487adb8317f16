package com.tencent.jaltalor.data.model.league;

/**
 * A player's result in a session of a league match.
 */
public class PlayerResult {
}
