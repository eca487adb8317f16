// Stand-in for the TVK player SDK's TVKMediaPlayerConfig: the VOD device level item, whose value getValue() is 0 (not set)
// as no player config is loaded.
package com.tencent.qqlive.multimedia.tvkcommon.config;

public class TVKMediaPlayerConfig {
    public static class PlayerConfig {
        public static final Item<Integer> vod_device_level = new Item<>(0);
    }

    public static class Item<T> {
        private final T value;

        Item(T value) {
            this.value = value;
        }

        public T getValue() {
            return value;
        }
    }
}
