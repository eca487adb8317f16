package com.tencent.jaltalor.presentation.viewmodels.program;

import android.view.View;

import com.tencent.jaltalor.BR;
import com.tencent.jaltalor.data.model.program.subscribe.ProgramSubscribeItem;

import rx.functions.Action1;

/**
 * The presenter of a subscribed program's page (program_subscribe_item_layout): a click hands the
 * page's item to the click action.
 */
public class ProgramSubscribeItemViewModel implements View.OnClickListener {
    private final Action1<ProgramSubscribeItem> clickAction;
    private ProgramSubscribeItem item;

    public ProgramSubscribeItemViewModel(Action1<ProgramSubscribeItem> clickAction) {
        this.clickAction = clickAction;
    }

    public static int getBrId() {
        return BR.presenter;
    }

    public void setItem(ProgramSubscribeItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (clickAction != null) {
            clickAction.call(item);
        }
    }
}
