/*
 * Gathers ids from the app's generated R class into nested holder classes by resource kind:
 * colors, dimensions, drawables, view ids, layouts, strings and a style. Each constant is read
 * from R when its nested class is first loaded. It is a plain int id, not the resource's value, so
 * a caller still resolves it through Resources or passes it to a view or inflater. Ids of one kind
 * can sit in two holders: layouts are split between Layout and LayoutResources, and colors between
 * Color and Color2.
 */
package com.tencent.jaltalor.upload.compoment;

import com.tencent.jaltalor.R;

/**
 * Aliases of the app's generated resource ids used by the upload component.
 */
public final class AppResources {
    /**
     * Private, so the holder is never instantiated; every member is a static constant reached
     * through the nested classes.
     */
    private AppResources() {
    }

    /**
     * These are color ids, not colors: passing one straight to setBackgroundColor paints the raw
     * id, so resolve it first, for example with ContextCompat.getColor.
     */
    public static final class Color {
        public static final int trans_opacity = R.color.trans_opacity;
    }

    public static final class Color2 {
        public static final int black = R.color.black;
        public static final int black_bg_highlight_txt_color = R.color.black_bg_highlight_txt_color;
        public static final int status_bar_bg_color = R.color.status_bar_bg_color;
        public static final int title_bar_bg_color_v4 = R.color.title_bar_bg_color_v4;
    }

    /**
     * The id of a dimension; the pixel size comes from Resources.getDimensionPixelSize or
     * getDimension, not from this int.
     */
    public static final class Dimens {
        public static final int title_bar_height = R.dimen.title_bar_height;
    }

    public static final class Drawable2 {
        public static final int tag_arrow = R.drawable.tag_arrow;
    }

    /** The drawables the generated bindings name in lower case. */
    public static final class drawable {
        public static final int video_selected_bg = R.drawable.video_selected_bg;
        public static final int video_unselect_bg = R.drawable.video_unselect_bg;
    }

    /**
     * View ids for findViewById, which returns null for an id that the inflated layout does not
     * contain.
     */
    public static final class Id {
        public static final int animatedPathView = R.id.animatedPathView;
        public static final int community_container = R.id.community_container;
        public static final int community_name = R.id.community_name;
        public static final int ivTitleBtnRightText = R.id.ivTitleBtnRightText;
        public static final int list_container = R.id.list_container;
        public static final int preview = R.id.preview;
        public static final int publish_set = R.id.publish_set;
        public static final int publish_set_root = R.id.publish_set_root;
        public static final int publish_tag = R.id.publish_tag;
        public static final int publish_tag_hint = R.id.publish_tag_hint;
        public static final int publish_tag_root = R.id.publish_tag_root;
        public static final int publish_title_edit = R.id.publish_title_edit;
        public static final int pull_refresh = R.id.pull_refresh;
        public static final int recycler_view = R.id.recycler_view;
        public static final int video_upload_tag = R.id.video_upload_tag;
        public static final int video_date = R.id.video_date;
        public static final int tag_float_layout = R.id.tag_float_layout;
    }

    /**
     * Layout ids for LayoutInflater or setContentView; LayoutResources below holds further layouts
     * of the same kind.
     */
    public static final class Layout {
        public static final int fragment_wonderful_video_layout = R.layout.fragment_wonderful_video_layout;
        public static final int popup_one_level_list = R.layout.popup_one_level_list;
    }

    public static final class LayoutResources {
        public static final int activity_edit_vod_info = R.layout.activity_edit_vod_info;
        public static final int activity_video_select = R.layout.activity_video_select;
        public static final int fragment_local_video = R.layout.fragment_local_video;
        public static final int fragment_local_video_item = R.layout.fragment_local_video_item;
        public static final int popup_view_two_level_item = R.layout.popup_view_two_level_item;
    }

    /**
     * String ids, resolved with getString; a string with format arguments takes them through
     * getString(id, args).
     */
    public static final class StringResources {
        public static final int video_upload_local_video_count = R.string.video_upload_local_video_count;
        public static final int edit_upload_info_error_tag_tips = R.string.edit_upload_info_error_tag_tips;
        public static final int edit_upload_info_error_title_tips = R.string.edit_upload_info_error_title_tips;
        public static final int edit_upload_info_tag_tips = R.string.edit_upload_info_tag_tips;
        public static final int upload_tips_err_ugc_file_name = R.string.upload_tips_err_ugc_file_name;
        public static final int upload_vod = R.string.upload_vod;
        public static final int upload_vod_activity_edit_activity_title = R.string.upload_vod_activity_edit_activity_title;
    }

    /**
     * A style id, applied as a theme through setTheme or a dialog constructor.
     */
    public static final class Style {
        public static final int Theme_FullScreenTransparent = R.style.Theme_FullScreenTransparent;
    }
}
