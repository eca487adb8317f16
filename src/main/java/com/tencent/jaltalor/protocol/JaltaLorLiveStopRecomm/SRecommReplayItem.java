/*
 * Wrapper around one replay info struct under tag 0. It is written only when non-null and read as
 * optional, with the shared static cache_replay_item as its type template.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveStopRecomm;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorReplay.SReplayInfoItem;

public final class SRecommReplayItem
        extends JceStruct {

    static SReplayInfoItem cache_replay_item = new SReplayInfoItem();
    public SReplayInfoItem replay_item = null;

    public SRecommReplayItem() {
    }

    public SRecommReplayItem(SReplayInfoItem replay_item) {
        this.replay_item = replay_item;
    }

    public void writeTo(JceOutputStream stream) {
        // With a null replay_item the encoded struct carries no tags at all.
        if (this.replay_item != null) {
            stream.write(this.replay_item, 0);
        }
    }

    public void readFrom(JceInputStream stream) {
        this.replay_item = ((SReplayInfoItem) stream.read(cache_replay_item, 0, false));
    }
}
