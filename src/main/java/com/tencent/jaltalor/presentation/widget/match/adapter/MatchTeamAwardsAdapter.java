/*
 * Shows team awards using a single registered delegate for every row.
 */
package com.tencent.jaltalor.presentation.widget.match.adapter;

import com.tencent.jaltalor.presentation.widget.adapterdeleteges.ListDelegationAdapter;
import com.tencent.jaltalor.presentation.widget.match.delegate.TeamAwardsDelegate;

import java.util.List;

public class MatchTeamAwardsAdapter extends ListDelegationAdapter<List<Object>> {

  public MatchTeamAwardsAdapter() {
    delegatesManager.addDelegate(new TeamAwardsDelegate());
  }
}
