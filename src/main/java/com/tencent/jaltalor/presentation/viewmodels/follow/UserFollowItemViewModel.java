/*
 * Models one entry of the follow page list for data binding. The constructor copies the item's
 * avatar, name and live state into observable fields, keeps the item, and sends a report right
 * away. A click reads the live flag: a live user opens the video room with the item's channel,
 * program, play url and trace data, while any other user opens a browser page built from the
 * user's id. The static binding adapter draws the avatar with one of two ring overlays, chosen by
 * the same live flag.
 */
package com.tencent.jaltalor.presentation.viewmodels.follow;

import android.graphics.PointF;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.data.model.personal.UserFollowItem;
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.webview.UrlGenerator;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;

import org.jetbrains.annotations.NotNull;

/**
 * 关注页面推荐ViewModel
 */
public class UserFollowItemViewModel implements View.OnClickListener {

    public ObservableField<String> headImg = new ObservableField<>();

    public ObservableField<String> anchorName = new ObservableField<>();

    // 是否正在直播
    public ObservableBoolean isLive = new ObservableBoolean(false);

    private UserFollowItem mFollowItem;

    /**
     * The item must not be null; it is checked before any field is read. isLive becomes true only
     * when status equals 1.
     */
    public UserFollowItemViewModel(@NotNull UserFollowItem item) {
        Preconditions.checkNotNull(item);
        headImg.set(item.headUrl);
        anchorName.set(item.nickName);
        isLive.set(item.status == 1);
        mFollowItem = item;
        // A report is sent each time a view model is built, not when the row is clicked. It
        // carries the anchor id, the algorithm data and the position as a string.
        ReportConfig.newBuilder("10011101")
                .setAnchorId(mFollowItem.uid)
                .setAlgoFlagInfo(item.algoData)
                .setPosition(String.valueOf(item.position)).report();
    }

    @Override
    public void onClick(View view) {
        if (mFollowItem != null) {
            // isLive is public, so a value changed after construction also decides which branch
            // runs here.
            if (isLive.get()) {
                ReportConfig.newBuilder("10011103")
                        .setAnchorId(mFollowItem.uid)
                        .setAlgoFlagInfo(mFollowItem.algoData)
                        .setPosition(String.valueOf(mFollowItem.position)).report();
                // Each video parameter comes straight from the stored item. The trace id falls
                // back to an empty string when algoData is null, so the builder never receives a
                // null there.
                VideoActionBuilder.createBuilder(view.getContext(), 1)
                        .setAnchorId(mFollowItem.uid)
                        .setChannelId(mFollowItem.channelId)
                        .setProgramId(mFollowItem.programId)
                        .setRoomStyle(mFollowItem.videoPattern)
                        .setPlayUrl(mFollowItem.playUrl)
                        .setDataTime(mFollowItem.dateTime)
                        .setProvider(mFollowItem.provider)
                        .setTraceId(mFollowItem.algoData == null ? "" : mFollowItem.algoData.traceId)
                        .build().action();
            } else {
                ReportConfig.newBuilder("10011104")
                        .setAnchorId(mFollowItem.uid)
                        .setAlgoFlagInfo(mFollowItem.algoData)
                        .setPosition(String.valueOf(mFollowItem.position)).report();

                // An offline user gets the card page built from the uid and opened under the
                // "club_anchorcard" tag.
                BrowserActivity.start(view.getContext(), UrlGenerator.getAnchorCardUrl(mFollowItem.uid), "club_anchorcard");
            }
        }
    }

    @BindingAdapter(value = {"followHeadUrl", "isLive"})
    public static void loadImage(SimpleDraweeView imageView, String faceUrl, boolean isLive) {
        // A null or empty url is turned into an empty string, so Uri.parse never gets null.
        imageView.setImageURI(Uri.parse(TextUtils.isEmpty(faceUrl) ? "" : faceUrl));
        if (isLive) {
            imageView.getHierarchy().setOverlayImage(imageView.getResources().getDrawable(R.drawable.blue_live_circle));
        } else {
            imageView.getHierarchy().setOverlayImage(imageView.getResources().getDrawable(R.drawable.live_circle));
        }
        // A center focus point of 0.5, 0.5 keeps the middle of the face when the image is cropped.
        imageView.getHierarchy().setActualImageFocusPoint(new PointF(0.5f, 0.5f));
    }
}
