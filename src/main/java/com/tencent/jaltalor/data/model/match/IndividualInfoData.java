package com.tencent.jaltalor.data.model.match;

import java.util.List;

/**
 * The details page of a solo match: header, who may take part, the conditions, the footer, and its places.
 */
public class IndividualInfoData {
    public MatchIndividualHeader header;
    public String member;
    public List<MatchIndividualCondItem> items;
    public MatchIndividualBrief footer;
    public List<MatchLocation> locations;
}
