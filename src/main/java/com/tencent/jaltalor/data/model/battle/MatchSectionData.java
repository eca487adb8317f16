package com.tencent.jaltalor.data.model.battle;

/**
 * The section of the battle page that lists matches.
 */
public class MatchSectionData {
}
