/*
 * Announces updates to the floating entrances on a channel playback page and turns them into JSON
 * for a JavaScript page. Each constructor picks the event string: the entrance-object constructor
 * gives update_global, the list constructor gives update_local, and the string-only constructor
 * serves the task-done show and hide signals. ToJsEvent reads that string to choose which source
 * list to flatten into SimpleEntranceInfo title and key pairs, and toJsString serialises the
 * result with Gson.
 */
package com.tencent.jaltalor.helper.rxevent;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.jaltalor.component.wns.event.RxEvent;
import com.tencent.jaltalor.data.IProguardExcept;
import com.tencent.jaltalor.data.model.video.PlayingEntrance;
import com.tencent.jaltalor.data.model.video.PlayingEntrances;

import java.util.ArrayList;
import java.util.List;

/**
 * 频道播放页悬浮入口更新
 */
public class PlayingEntranceUpdateEvent implements RxEvent {

    public static final String EVENT_TASK_DONE_HIDE = "task_done_hide";
    public static final String EVENT_TASK_DONE_SHOW = "task_done_show";
    public static final String EVENT_UPDATE_GLOBAL = "update_global";
    public static final String EVENT_UPDATE_LOCAL = "update_local";

    public String event;

    public long anchorId;
    public PlayingEntrances playingEntrances;
    public List<PlayingEntrance> playingEntranceList;
    public boolean isBubbleShow;
    public String iconType;
    public String tip;

    /**
     * Sets only the event string; the anchor and entrance fields keep their defaults of 0, null
     * and false.
     */
    public PlayingEntranceUpdateEvent(String event) {
        this.event = event;
    }

    public PlayingEntranceUpdateEvent(long anchorId, PlayingEntrances playingEntrances, boolean bubbleShow) {
        this.anchorId = anchorId;
        this.event = EVENT_UPDATE_GLOBAL;
        this.playingEntrances = playingEntrances;
        this.isBubbleShow = bubbleShow;
    }

    public PlayingEntranceUpdateEvent(long anchorId, List<PlayingEntrance> entranceList, boolean bubbleShow) {
        this.anchorId = anchorId;
        this.event = EVENT_UPDATE_LOCAL;
        this.playingEntranceList = entranceList;
        this.isBubbleShow = bubbleShow;
    }

    public static class ToJsEvent implements IProguardExcept {
        /**
         * Stays 0 unless the source event is update_local, so every other event string maps to the
         * global value.
         */
        public int type; // 0:是全局 , 1:局部
        public long anchorId;
        public List<SimpleEntranceInfo> items;

        public ToJsEvent(){

        }

        public ToJsEvent(PlayingEntranceUpdateEvent playingEntranceUpdateEvent) {

            if (TextUtils.equals(EVENT_UPDATE_LOCAL,playingEntranceUpdateEvent.event)) {
                type = 1;
            }
            anchorId = playingEntranceUpdateEvent.anchorId;
            // For update_global this reads the list inside playingEntrances; for any other string
            // it reads playingEntranceList. The chosen list must be non-null, or the loop below
            // throws a NullPointerException.
            List<PlayingEntrance> playingEntrances = TextUtils.equals(playingEntranceUpdateEvent.event,
                    EVENT_UPDATE_GLOBAL) ? playingEntranceUpdateEvent.playingEntrances.playingEntranceList : playingEntranceUpdateEvent.playingEntranceList;
            items = new ArrayList<>();
            for (PlayingEntrance item : playingEntrances) {
                items.add(new SimpleEntranceInfo(item));
            }
        }

        /**
         * Gson writes the public fields type, anchorId and items; by Gson's default, null fields
         * such as an unset title are left out.
         */
        public String toJsString() {
            return new Gson().toJson(this);
        }

        public static class SimpleEntranceInfo implements IProguardExcept {
            public String title;
            public String key;

            public SimpleEntranceInfo() {
            }

            /**
             * Picks the title from the tag detail type: 0 uses the entrance name, 1 the tag
             * content and 2 the tag number as text, while any other type leaves title null.
             * item.tagDetail must be non-null.
             */
            SimpleEntranceInfo(PlayingEntrance item) {
                if (item.tagDetail.type == 0) {
                    title = item.name;
                } else if (item.tagDetail.type == 1) {
                    title = item.tagDetail.content;
                } else if (item.tagDetail.type == 2) {
                    title = String.valueOf(item.tagDetail.num);
                }

                key = item.key;
            }
        }
    }

}
