/*
 * Carries free-flow information, which is passed to Preconditions.checkNotNull at construction and
 * printed by toString.
 */
package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.wns.event.RxEvent;
import com.tencent.jaltalor.helper.freeflow.FreeFlowInfo;

import org.jetbrains.annotations.NotNull;

public class FreeFlowEvent implements RxEvent {

    /**
     * 免流量信息
     */
    public FreeFlowInfo info;

    public FreeFlowEvent(@NotNull FreeFlowInfo info) {
        Preconditions.checkNotNull(info);
        this.info = info;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("FreeFlowEvent{");
        // The field is public and can be reassigned after construction, so toString still handles
        // null and prints "null".
        sb.append("info=").append(info == null ? "null" : info.toString());
        sb.append('}');
        return sb.toString();
    }
}
