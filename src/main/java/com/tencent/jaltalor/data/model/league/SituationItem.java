package com.tencent.jaltalor.data.model.league;

/**
 * One figure of a team's situation in a session (e.g. kills).
 */
public class SituationItem {
}
