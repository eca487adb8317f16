package com.tencent.jaltalor.decorators.videoroom;

import android.widget.RelativeLayout;

import com.tencent.jaltalor.RoomDecorator;
import com.tencent.jaltalor.component.gift.data.banner.GiftBannerData;
import com.tencent.jaltalor.component.gift.data.face.GiftFaceData;
import com.tencent.jaltalor.component.gift.data.request.GiftBuyReq;
import com.tencent.jaltalor.gift.scene.LiveRoomGiftComponent;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;

/**
 * Hosts the room's gift component: it is made with the widgets, its banner and face views lie full
 * screen on foreground layer 22 (under the luxury gift layer 23), and it follows the room's resume,
 * pause and destroy. Sending, banners, faces and the combo state go through it.
 */
public class UGiftModuleDecorator extends RoomDecorator implements RoomDecorator.UGiftModuleInstigator {

    /**
     * Set when the user leaves for the real-name page from a send check; the next resume of a room
     * clears it, and the next send is checked by the server again.
     */
    private static boolean gNeedRefreshPersonalVerifyStatus = false;

    public static void setGNeedRefreshPersonalVerifyStatus(boolean need) {
        gNeedRefreshPersonalVerifyStatus = need;
    }

    public static boolean getGNeedRefreshPersonalVerifyStatus() {
        return gNeedRefreshPersonalVerifyStatus;
    }

    private LiveRoomGiftComponent giftComponent;

    /** Created as the room initialises, before the gift panel's decorator subscribes to it there. */
    @Override
    protected void initVideoRoom() {
        super.initVideoRoom();
        VideoRoomViewModel videoModel = getDecorators().getVideoModel();
        if (videoModel == null || videoModel.getContext() == null) {
            return;
        }
        giftComponent = new LiveRoomGiftComponent(videoModel.getContext(), videoModel, getDecorators().getRoomContext());
        videoModel.roomBaseLayout.outerForegroundView.addLayerView(giftComponent.getRootView(), 22,
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        giftComponent.onCreate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (giftComponent != null) {
            gNeedRefreshPersonalVerifyStatus = false;
            giftComponent.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (giftComponent != null) giftComponent.onPause();
    }

    @Override
    protected void destroyVideoRoom(boolean fromGiftOrFansRank) {
        super.destroyVideoRoom(fromGiftOrFansRank);
        if (giftComponent != null) {
            giftComponent.onDestroy();
            giftComponent = null;
        }
    }

    @Override
    protected void setGiftAnimVisible(boolean visible) {
        super.setGiftAnimVisible(visible);
        if (giftComponent != null) giftComponent.setRecvBannerVisible(visible);
    }

    @Override
    public void addGiftBanner(GiftBannerData data) {
        if (giftComponent != null) giftComponent.addBannerData(data);
    }

    @Override
    public void updateBannerContainerTopPos(int top) {
        if (giftComponent != null) giftComponent.setBannerPosToTop(top);
    }

    @Override
    public void addGiftFace(GiftFaceData faceData) {
        if (giftComponent != null) giftComponent.addFaceData(faceData);
    }

    @Override
    public boolean isComboBegin() {
        return giftComponent != null && giftComponent.isComboBegin();
    }

    @Override
    public LiveRoomGiftComponent getGiftComponent() {
        return giftComponent;
    }

    @Override
    public void sendGift(GiftBuyReq giftBuyReq) {
        if (giftComponent != null) giftComponent.startSendGift(giftBuyReq);
    }
}
