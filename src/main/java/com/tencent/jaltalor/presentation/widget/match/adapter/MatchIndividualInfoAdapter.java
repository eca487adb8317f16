/*
 * Builds an info screen of header, member, optional item block and footer rows, each drawn by one
 * of four delegates set up with the member id and match info.
 */
package com.tencent.jaltalor.presentation.widget.match.adapter;

import com.tencent.jaltalor.data.model.match.IndividualInfoData;
import com.tencent.jaltalor.data.model.match.MatchInfo;
import com.tencent.jaltalor.presentation.widget.match.delegate.InfoDescriptionDelegate;
import com.tencent.jaltalor.presentation.widget.match.delegate.InfoFooterDelegate;
import com.tencent.jaltalor.presentation.widget.match.delegate.InfoHeaderDelegate;
import com.tencent.jaltalor.presentation.widget.match.delegate.InfoMemberDelegate;

public class MatchIndividualInfoAdapter extends MatchIndiBaseAdapter {
    public MatchIndividualInfoAdapter(String baseMemberId, MatchInfo matchInfo) {
        this.delegatesManager.addDelegate(new InfoHeaderDelegate());
        this.delegatesManager.addDelegate(new InfoMemberDelegate(baseMemberId, matchInfo));
        this.delegatesManager.addDelegate(new InfoDescriptionDelegate(baseMemberId));
        this.delegatesManager.addDelegate(new InfoFooterDelegate());
    }

    /**
     * Every row is added with deferred notifying, so the whole block reaches the RecyclerView as
     * one range insert starting at the first new row; a null header or footer is skipped by
     * insertItem. A Boolean.TRUE row goes before the item block only when items exist, and another
     * always goes before the footer.
     */
    public void bindInfo(IndividualInfoData data) {
        insertItem(data.header, true);
        insertItem(new InfoMemberDelegate.MemberItem(data.member), true);
        if (data.items != null && data.items.size() > 0) {
            insertItem(Boolean.TRUE, true);
            insertItems(data.items, true);
        }
        insertItem(Boolean.TRUE, true);
        insertItem(data.footer, true);
        commitChanges();
    }
}
