package com.tencent.jaltalor.data.model.match;

import java.util.ArrayList;

/**
 * A page of an individual match's records, of totalCount in all.
 */
public class MatchRecordPage {
    public ArrayList<MatchIndividualRecordItem> records = new ArrayList<>();
    public int totalCount;
}
