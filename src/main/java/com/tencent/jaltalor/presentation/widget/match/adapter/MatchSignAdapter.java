/*
 * Renders the sign-up list from a caller-supplied item list, with four delegates registered for
 * header, player, tip and action button rows; each row goes to the delegate that claims its item.
 */
package com.tencent.jaltalor.presentation.widget.match.adapter;

import com.tencent.jaltalor.presentation.widget.adapterdeleteges.ListDelegationAdapter;
import com.tencent.jaltalor.presentation.widget.match.delegate.ActionButtonDelegate;
import com.tencent.jaltalor.presentation.widget.match.delegate.SignHeaderDelegate;
import com.tencent.jaltalor.presentation.widget.match.delegate.SignPlayerDelegate;
import com.tencent.jaltalor.presentation.widget.match.delegate.SignTipDelegate;

import java.util.List;

public class MatchSignAdapter extends ListDelegationAdapter<List<Object>> {

  public MatchSignAdapter() {
    this.delegatesManager.addDelegate(new SignHeaderDelegate());
    this.delegatesManager.addDelegate(new SignPlayerDelegate());
    this.delegatesManager.addDelegate(new SignTipDelegate());
    this.delegatesManager.addDelegate(new ActionButtonDelegate());
  }

}
