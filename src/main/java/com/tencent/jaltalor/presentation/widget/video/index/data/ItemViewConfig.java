/*
 * Tags a list item with an integer view type and an untyped payload, plus an optional layout id
 * and a report flag. The class of the payload is not enforced, so readers must cast data according
 * to viewType, as toString does for title rows.
 */
package com.tencent.jaltalor.presentation.widget.video.index.data;

public class ItemViewConfig {

    /**
     * Initial viewType value; both constructors replace it with the caller's type, so it remains
     * only when a caller passes it explicitly.
     */
    public static final int ITEM_VIEW_TYPE_DEFAULT = -1;

    /**
     * Type ids run from 1 to 44 and each value is distinct; no constant takes 31.
     */
    public static final int VIEW_TYPE_BANNER = 1;
    public static final int VIEW_TYPE_TITLE = 2;
    public static final int VIEW_TYPE_GAME_SMALL = 3;
    public static final int VIEW_TYPE_GAME_BIG = 4;
    public static final int VIEW_TYPE_ANCHOR = 5;
    public static final int VIEW_TYPE_RACE_LINE = 6;
    public static final int VIEW_TYPE_RACE_BIG = 7;
    public static final int VIEW_TYPE_GAME_SELECT = 8;
    public static final int VIEW_TYPE_LINE = 9;
    public static final int VIEW_TYPE_PROGRAM_SUBSCRIBE = 10;
    public static final int VIEW_TYPE_HERO = 11;
    public static final int VIEW_TYPE_USER_FOLLOW = 12;
    public static final int VIEW_TYPE_CRACK_BANNER = 13;
    public static final int VIEW_TYPE_GAME_TAG = 14;
    public static final int VIEW_TYPE_TOP_MENU = 15;
    public static final int VIEW_TYPE_LEAGUE_ITEM = 16;
    public static final int VIEW_TYPE_MORE_ITEM = 17;
    public static final int VIEW_TYPE_NON_NETWORK_ITEM = 18;
    public static final int VIEW_TYPE_NON_DATA_ITEM = 19;

    public static final int VIEW_TYPE_RANK_ITEM = 20;
    public static final int VIEW_TYPE_LBS_MATCH_ITEM = 21;
    public static final int VIEW_TYPE_TOP_GAME_TAB = 22;
    public static final int VIEW_TYPE_HEAD_MATCH = 23;
    public static final int VIEW_TYPE_MAP_ENTRANCE = 24;
    public static final int VIEW_TYPE_MATCH_ITEM = 25;
    public static final int VIEW_TYPE_PLACE_HOLDER = 26;
    public static final int VIEW_TYPE_MATCH_TITLE = 27;
    public static final int VIEW_TYPE_LOCATION_ERROR = 28;
    public static final int VIEW_TYPE_TAG_VIDEO = 29;
    public static final int VIEW_TYPE_GAME_INTERACTIVE = 30;
    public static final int VIEW_TYPE_TOUTIAO_MESSAGE = 32;
    public static final int VIEW_TYPE_GAME_DISPATCH_BANNER = 33;
    public static final int VIEW_TYPE_GAME_DISPATCH_DATA = 34;
    public static final int VIEW_TYPE_GAME_DISPATCH_GRID = 35;
    public static final int VIEW_TYPE_TOPIC_TITLE = 36;
    public static final int VIEW_TYPE_ALL_LIVE_LIST_TITLE = 37;
    public static final int VIEW_TYPE_QUICK_MODULE_ENTRY = 38;
    public static final int VIEW_TYPE_VOICE_ITEM = 39;
    public static final int VIEW_TYPE_LIVE_VIDEO_BANNER = 40;
    public static final int VIEW_TYPE_CATEGORY_ICON = 41;
    public static final int VIEW_TYPE_DAKA = 42;
    public static final int VIEW_TYPE_ACCOMPANY_ANCHOR = 43;
    public static final int VIEW_TYPE_BAGUA = 44;

    /**
     * view style type
     */
    public int viewType = ITEM_VIEW_TYPE_DEFAULT;
    /**
     * The expected class depends on viewType, for example LiveTitleItemData for VIEW_TYPE_TITLE,
     * as toString reads it.
     */
    public Object data;
    /**
     * Empty rather than null by default, so the two-argument constructor leaves a non-null layout
     * id.
     */
    public String layoutId = "";
    /**
     * Starts false; nothing in this class sets it.
     */
    public boolean hasReport = false;

    public ItemViewConfig(int viewType, Object data) {
        this.viewType = viewType;
        this.data = data;
    }

    /**
     * Passing null here replaces the empty default with null.
     */
    public ItemViewConfig(int viewType, Object data, String layoutId) {
        this.viewType = viewType;
        this.data = data;
        this.layoutId = layoutId;
    }

    public String getLayoutId() {
        return layoutId;
    }

    @Override
    public String toString() {
        String str = "styleType=" + viewType;
        // Only title rows add the title, and only when the payload really is a LiveTitleItemData;
        // e.g. type 2 with title "Hot" gives "styleType=2,title=Hot", while type 5 gives
        // "styleType=5".
        if (viewType == ItemViewConfig.VIEW_TYPE_TITLE) {
            if (data instanceof LiveTitleItemData) {
                str = str + ",title=" + ((LiveTitleItemData) data).title;
            }
        }
        return str;
    }
}
