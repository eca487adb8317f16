package com.tencent.jaltalor.data.model.match;

/**
 * A blank row between the parts of a match's pages.
 */
public class MatchSpaceItem {
}
