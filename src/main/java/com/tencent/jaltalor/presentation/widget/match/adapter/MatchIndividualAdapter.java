/*
 * Shows a player's profile, title and score rows through three registered delegates, and can swap
 * the first row for a fresh header in place.
 */
package com.tencent.jaltalor.presentation.widget.match.adapter;

import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.data.model.match.MatchIndividualHeader;
import com.tencent.jaltalor.presentation.widget.match.delegate.IndividualProfileDelegate;
import com.tencent.jaltalor.presentation.widget.match.delegate.IndividualScoreDelegate;
import com.tencent.jaltalor.presentation.widget.match.delegate.IndividualTitleDelegate;

import java.util.List;

public class MatchIndividualAdapter extends MatchIndiBaseAdapter {
    private static final String TAG = "MatchIndividualAdapter";

    public MatchIndividualAdapter() {
        this.delegatesManager.addDelegate(new IndividualProfileDelegate());
        this.delegatesManager.addDelegate(new IndividualTitleDelegate());
        this.delegatesManager.addDelegate(new IndividualScoreDelegate());
    }

    /**
     * Acts only when the first row is already a MatchIndividualHeader; otherwise nothing changes
     * and no header is inserted, so the header must have been added beforehand.
     */
    public void updateHeader(MatchIndividualHeader individualData) {
        if (individualData != null && items.size() > 0 && items.get(0) instanceof MatchIndividualHeader) {
            items.set(0, individualData);
            Logger.i(TAG, "notifyItemChanged");
            notifyItemChanged(0);
        }
    }
}
