package com.tencent.jaltalor.data.model.match;

/**
 * The header of an individual match's page.
 */
public class MatchIndividualHeader {
}
