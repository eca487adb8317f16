/*
 * Renders team play stages from a caller-supplied item list, using four delegates that cover
 * header, play, title and action button rows.
 */
package com.tencent.jaltalor.presentation.widget.match.adapter;

import com.tencent.jaltalor.presentation.widget.adapterdeleteges.ListDelegationAdapter;
import com.tencent.jaltalor.presentation.widget.match.delegate.ActionButtonDelegate;
import com.tencent.jaltalor.presentation.widget.match.delegate.TeamPlayDelegate;
import com.tencent.jaltalor.presentation.widget.match.delegate.TeamPlayHeaderDelegate;
import com.tencent.jaltalor.presentation.widget.match.delegate.TeamPlayTitleDelegate;

import java.util.List;

public class MatchTeamPlayAdapter extends ListDelegationAdapter<List<Object>> {

  public MatchTeamPlayAdapter() {
    delegatesManager.addDelegate(new TeamPlayHeaderDelegate());
    delegatesManager.addDelegate(new TeamPlayDelegate());
    delegatesManager.addDelegate(new TeamPlayTitleDelegate());
    delegatesManager.addDelegate(new ActionButtonDelegate());
  }
}
