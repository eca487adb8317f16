/*
 * Display entry for one bottom tab, created only through its nested builder. The factory sets
 * type, key, title, fragment class, red-dot and announce ids, then optional network icons,
 * background and colours. Calling build copies those builder values into the public fields.
 */
package com.tencent.jaltalor.data.model.bottomtab;

import androidx.fragment.app.Fragment;

/**
 * 首页底部 tab 实体
 */

public class BottomTabIconEntry {
    public int type;
    public String tabKey;
    public String tabDesp;
    /**
     * Fragment class shown for the tab; the factory sets it for each of its six known types.
     */
    public Class<? extends Fragment> clz;
    public String netNormalIcon;
    public String netPressedIcon;
    /**
     * No code shown calls setDefaultIconResId, so entries built by the factory carry 0 here.
     */
    @Deprecated
    public int defaultIconResId;
    public String bgUrl; // 背景图
    public String textColorNormal;// 未选中
    public String textColorPressed; // 选中

    public int announceId; // 公告ID
    public String redPathId; // 小红点红点

    /**
     * Private, so entries come only from BottomTabIconBuilder.build. Each field is a direct copy,
     * and anything the builder never set stays null or 0.
     */
    private BottomTabIconEntry(BottomTabIconBuilder builder) {
        type = builder.type;
        tabKey = builder.tabKey;
        tabDesp = builder.tabDesp;
        clz = builder.clz;
        netNormalIcon = builder.netNormalIcon;
        bgUrl = builder.bgUrl;
        textColorNormal = builder.textColorNormal;
        textColorPressed = builder.textColorPressed;
        netPressedIcon = builder.netPressedIcon;
        defaultIconResId = builder.defaultIconResId;
        announceId = builder.announceId;
        redPathId = builder.redPathId;
    }

    /**
     * Debug string. bgUrl and the two colours print without the quotes that the other strings get.
     */
    @Override
    public String toString() {
        return "BottomTabIconEntry{" +
                "type=" + type +
                ", tabKey='" + tabKey + '\'' +
                ", tabDesp='" + tabDesp + '\'' +
                ", clz=" + clz +
                ", netNormalIcon='" + netNormalIcon + '\'' +
                ", netPressedIcon='" + netPressedIcon + '\'' +
                ", defaultIconResId=" + defaultIconResId +
                ", bgUrl=" + bgUrl +
                ", textColorNormal=" + textColorNormal +
                ", textColorPressed=" + textColorPressed +
                ", announceId=" + announceId +
                ", redPathId='" + redPathId + '\'' +
                '}';
    }

    /**
     * Setters are package-private and return the builder for chaining, so only code in this
     * package can configure a builder, while build itself is public.
     */
    public static class BottomTabIconBuilder {
        int type;
        String tabKey;
        String tabDesp;
        Class<? extends Fragment> clz;
        String netNormalIcon;
        String netPressedIcon;
        String bgUrl;
        String textColorPressed;
        String textColorNormal;
        int defaultIconResId;
        int announceId;
        String redPathId;

        /**
         * type is the only value fixed at creation; the builder has no setter for it.
         */
        BottomTabIconBuilder(int type) {
            this.type = type;
        }

        BottomTabIconBuilder setTabKey(String tabKey) {
            this.tabKey = tabKey;
            return this;
        }

        BottomTabIconBuilder setTabDesp(String tabDesp) {
            this.tabDesp = tabDesp;
            return this;
        }

        BottomTabIconBuilder setTabClz(Class<? extends Fragment> clz) {
            this.clz = clz;
            return this;
        }

        BottomTabIconBuilder setNetNormalIcon(String netNormalIcon) {
            this.netNormalIcon = netNormalIcon;
            return this;
        }

        BottomTabIconBuilder setbgUrl(String bgUrl) {
            this.bgUrl = bgUrl;
            return this;
        }

        BottomTabIconBuilder setTextColorNormal(String textColorNormal) {
            this.textColorNormal = textColorNormal;
            return this;
        }

        BottomTabIconBuilder setTextColorPressed(String textColorPressed) {
            this.textColorPressed = textColorPressed;
            return this;
        }

        BottomTabIconBuilder setNetPressedIcon(String netPressedIcon) {
            this.netPressedIcon = netPressedIcon;
            return this;
        }

        @Deprecated
        BottomTabIconBuilder setDefaultIconResId(int defaultIconResId) {
            this.defaultIconResId = defaultIconResId;
            return this;
        }

        BottomTabIconBuilder setAnnounceId(int announceId) {
            this.announceId = announceId;
            return this;
        }

        BottomTabIconBuilder setRedPathId(String redPathId) {
            this.redPathId = redPathId;
            return this;
        }

        /**
         * Each call makes a new entry from the builder's current values. One builder can therefore
         * yield several entries, and later setter calls do not change entries already built.
         */
        public BottomTabIconEntry build() {
            return new BottomTabIconEntry(this);
        }
    }
}
