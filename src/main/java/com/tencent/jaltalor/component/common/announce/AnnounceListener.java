/*
 * Callback that receives the helper's full current announcement list after each change.
 */
package com.tencent.jaltalor.component.common.announce;

import com.tencent.jaltalor.component.common.data.Entity.Announce;

import java.util.ArrayList;

public interface AnnounceListener {
    void onUpdate(ArrayList<Announce> announces);
}
