package com.tencent.jaltalor.presentation.fragment.match;

import com.tencent.jaltalor.data.model.lbs.LbsMatch;

import java.util.List;

/**
 * A tab of match lists, whose rows a page can replace or clear.
 */
public interface MatchTabListener {
    void setMatches(List<LbsMatch> matches);

    void clearList();
}
