package com.tencent.jaltalor.data.model.headmatch;

import java.util.ArrayList;
import java.util.List;

/**
 * The matches shown at the head of the match page.
 */
public class HeadMatchInfo {
    public List<HeadMatchItem> matches = new ArrayList<>();

    /** One match at the head of the match page. */
    public static class HeadMatchItem {
    }
}
