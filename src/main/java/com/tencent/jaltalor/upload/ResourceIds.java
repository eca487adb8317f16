package com.tencent.jaltalor.upload;

import com.tencent.jaltalor.R;

/**
 * Aliases of the app's generated resource ids used by the upload screens.
 */
public final class ResourceIds {
    private ResourceIds() {
    }

    public static final class AnimRes {
        public static final int activity_2_back_in = R.anim.activity_2_back_in;
        public static final int activity_2_back_out = R.anim.activity_2_back_out;
        public static final int activity_2_enter_in = R.anim.activity_2_enter_in;
        public static final int activity_2_enter_out = R.anim.activity_2_enter_out;
    }

    public static final class ColorRes {
        public static final int status_bar_bg_color = R.color.status_bar_bg_color;
        public static final int trans_opacity = R.color.trans_opacity;
    }

    public static final class Dimen {
        public static final int title_bar_height = R.dimen.title_bar_height;
    }

    public static final class Drawable {
        public static final int video_control_icon_pause = R.drawable.video_control_icon_pause;
        public static final int video_control_icon_play = R.drawable.video_control_icon_play;
    }

    public static final class DrawableRes {
        public static final int skin_header_btn_down_close = R.drawable.skin_header_btn_down_close;
    }

    public static final class Layout {
        public static final int activity_video_select = R.layout.activity_video_select;
        public static final int fragment_local_video = R.layout.fragment_local_video;
        public static final int fragment_local_video_cate_item = R.layout.fragment_local_video_cate_item;
        public static final int fragment_local_video_category = R.layout.fragment_local_video_category;
        public static final int fragment_local_video_item = R.layout.fragment_local_video_item;
        public static final int fragment_wonderful_video_layout = R.layout.fragment_wonderful_video_layout;
        public static final int popup_one_level_list = R.layout.popup_one_level_list;
        public static final int popup_one_level_list_item = R.layout.popup_one_level_list_item;
        public static final int popup_two_level_list = R.layout.popup_two_level_list;
        public static final int popup_view_two_level_item = R.layout.popup_view_two_level_item;
        public static final int popup_view_two_level_items = R.layout.popup_view_two_level_items;
        public static final int video_upload_preview = R.layout.video_upload_preview;
        public static final int wonderful_video_item = R.layout.wonderful_video_item;
    }

    public static final class StringRes {
        public static final int cancel = R.string.cancel;
        public static final int fail_upload_vod_to_server = R.string.fail_upload_vod_to_server;
        public static final int give_up_upload_vod = R.string.give_up_upload_vod;
        public static final int ok = R.string.ok;
        public static final int success_upload_vod_to_qcloud_server = R.string.success_upload_vod_to_qcloud_server;
        public static final int upload_tips_err_ugc_invalid_video_file = R.string.upload_tips_err_ugc_invalid_video_file;
        public static final int upload_tips_err_ugc_publishing = R.string.upload_tips_err_ugc_publishing;
        public static final int upload_tips_err_ugc_request_failed = R.string.upload_tips_err_ugc_request_failed;
        public static final int upload_vod_net_tips = R.string.upload_vod_net_tips;
        public static final int upload_vod_progress_activity_title = R.string.upload_vod_progress_activity_title;
        public static final int video_upload_confirm_exit = R.string.video_upload_confirm_exit;
        public static final int video_upload_preview_local_fail = R.string.video_upload_preview_local_fail;
        public static final int video_upload_preview_net_fail = R.string.video_upload_preview_net_fail;
    }

    public static final class Style {
        public static final int Theme_FullScreenTransparent = R.style.Theme_FullScreenTransparent;
    }
}
