package com.tencent.jaltalor.data.model.match;

/**
 * A condition of an individual match (an icon and a name), as its record page lists it.
 */
public class MatchCondition extends MatchIndividualCondItem {

    private static final long serialVersionUID = 1L;
}
