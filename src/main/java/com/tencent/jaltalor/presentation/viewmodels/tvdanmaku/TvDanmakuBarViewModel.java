package com.tencent.jaltalor.presentation.viewmodels.tvdanmaku;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder;

/**
 * What tv_danmaku_bar_layout shows: the bar's background (icon), the leading image (title, sized by
 * width and padding), the trailing image (subtitle), the danmaku text (description) and its color.
 * A tap on the bar opens the live room of anchorId, where one is set.
 */
public class TvDanmakuBarViewModel implements View.OnClickListener {
    public final ObservableField<Drawable> icon = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableInt width = new ObservableInt();
    public final ObservableInt padding = new ObservableInt();
    public final ObservableField<String> subtitle = new ObservableField<>();
    public final ObservableField<CharSequence> description = new ObservableField<>();
    public final ObservableInt color = new ObservableInt();
    public long anchorId;

    @Override
    public void onClick(View v) {
        if (anchorId != 0) {
            VideoActionBuilder.createBuilder(v.getContext(), 1).setAnchorId(anchorId).build().action();
        }
    }
}
