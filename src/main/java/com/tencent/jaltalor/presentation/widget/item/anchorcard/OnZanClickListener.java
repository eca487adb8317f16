/*
 * Single-method callback that receives a clicked video item's AnchorVideoViewModel.
 */
package com.tencent.jaltalor.presentation.widget.item.anchorcard;

import com.tencent.jaltalor.presentation.viewmodels.anchor.AnchorVideoViewModel;

public interface OnZanClickListener {
    void onClick(AnchorVideoViewModel data);
}
