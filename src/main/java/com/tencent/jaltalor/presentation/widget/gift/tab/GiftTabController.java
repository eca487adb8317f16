package com.tencent.jaltalor.presentation.widget.gift.tab;

import android.content.Context;
import android.util.SparseArray;

import androidx.viewpager.widget.ViewPager;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.data.model.gift.GiftItem;
import com.tencent.jaltalor.data.model.gift.GiftListModel;
import com.tencent.jaltalor.gift.config.manager.GiftConfigManager;
import com.tencent.jaltalor.giftbanner.data.model.gift.GiftBannerItem;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.gift.GiftAdapter;
import com.tencent.jaltalor.presentation.widget.gift.GiftGuardianAdapter;
import com.tencent.jaltalor.presentation.widget.gift.GiftPackAdapter;
import com.tencent.jaltalor.presentation.widget.gift.GiftPanel;
import com.tencent.jaltalor.presentation.widget.gift.GiftPanelBottomBar;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * Holds the gift panel's tabs by type, fills them from the panel's gift list and drives the
 * bottom bar for the tab shown.
 */
public class GiftTabController {
    private static final String TAG = "GiftTabController";

    public static final int TYPE_ACTIVITY = 0;
    public static final int TYPE_GIFT = 1;
    public static final int TYPE_GUARD = 2;
    public static final int TYPE_PACK = 3;
    public static final int TYPE_PRIVILEGE = 4;

    private final VideoRoomViewModel roomViewModel;
    private final SparseArray<GiftTab> tabs = new SparseArray<>();
    private GiftPanelBottomBar bottomBar;
    private boolean redDotEnabled;

    public GiftTabController(VideoRoomViewModel roomViewModel, GiftPanel panel) {
        this.roomViewModel = roomViewModel;
        Context context = panel.getContext();
        addTab(TYPE_ACTIVITY, context.getString(R.string.gift_activity_tab), new GiftAdapter(context, new ArrayList<>()), panel);
        addTab(TYPE_GIFT, context.getString(R.string.gift_tab), new GiftAdapter(context, new ArrayList<>()), panel);
        addTab(TYPE_GUARD, context.getString(R.string.gift_guard_tab), new GiftGuardianAdapter(context, new ArrayList<>()), panel);
        addTab(TYPE_PRIVILEGE, context.getString(R.string.gift_privilege_tab), new GiftAdapter(context, new ArrayList<>()), panel);
        ViewPager packPager = new ViewPager(context);
        GiftTab pack = new GiftTab(TYPE_PACK, context.getString(R.string.gift_backpack_tab), packPager);
        GiftPackAdapter packAdapter = new GiftPackAdapter(packPager, new ArrayList<>(), panel);
        packAdapter.setGiftPanel(panel);
        pack.setAdapter(packAdapter);
        tabs.put(TYPE_PACK, pack);
        for (int i = 0; i < tabs.size(); i++) {
            tabs.valueAt(i).getGiftPage().adapter.setOnGiftItemListener(panel);
        }
    }

    private void addTab(int type, String title, GiftAdapter adapter, GiftPanel panel) {
        adapter.setGiftPanel(panel);
        GiftTab tab = new GiftTab(type, title, new ViewPager(panel.getContext()));
        tab.setAdapter(adapter);
        tabs.put(type, tab);
    }

    private void addTab(int type, String title, GiftGuardianAdapter adapter, GiftPanel panel) {
        GiftTab tab = new GiftTab(type, title, new ViewPager(panel.getContext()));
        tab.setAdapter(adapter);
        tabs.put(type, tab);
    }

    /** Null for a type that has no tab. */
    public GiftTab getTab(int type) {
        return tabs.get(type);
    }

    /** The tab of the type, else the tab of the fallback type. */
    public GiftTab findTab(int type, int fallbackType) {
        GiftTab tab = tabs.get(type);
        return tab != null ? tab : tabs.get(fallbackType);
    }

    public void setBottomBar(GiftPanelBottomBar bottomBar) {
        this.bottomBar = bottomBar;
        bottomBar.setRoomViewModel(roomViewModel);
        for (int i = 0; i < tabs.size(); i++) {
            tabs.valueAt(i).bottomBar = bottomBar;
        }
    }

    /** Shows the bottom bar in the mode of the tab type; the bar's modes use the tab types. */
    public void showBottom(int type) {
        if (bottomBar != null) {
            bottomBar.switchMode(type);
        }
    }

    public void reportTabShow(int portrait, long anchorId, String tabName, int pageIndex) {
        Logger.info(TAG, "tab shown: portrait=" + portrait + ", anchor=" + anchorId + ", tab=" + tabName + ", page=" + pageIndex);
    }

    /**
     * The gift tab holds the ordinary gifts, the activity tab the activity gifts and the privilege
     * tab both. With red dots enabled, a gift keeps its red dot flag; else it shows none.
     */
    public void refreshData(GiftListModel model, boolean redDotEnabled) {
        this.redDotEnabled = redDotEnabled;
        updateGiftList(model);
    }

    public void updateGiftList(GiftListModel model) {
        if (model == null) {
            clearData();
            return;
        }
        model.prepare();
        tabs.get(TYPE_GIFT).setGifts(toBannerItems(model.gifts));
        tabs.get(TYPE_ACTIVITY).setGifts(toBannerItems(model.activityGifts));
        tabs.get(TYPE_PRIVILEGE).setGifts(toBannerItems(model.getAllGifts()));
    }

    public void clearData() {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.valueAt(i).setGifts(new ArrayList<>());
        }
    }

    private List<GiftBannerItem> toBannerItems(List<GiftItem> items) {
        List<GiftBannerItem> result = new ArrayList<>();
        if (items == null) {
            return result;
        }
        for (GiftItem item : items) {
            GiftBannerItem banner = GiftConfigManager.INSTANCE.getGiftInfo(item.giftId);
            if (banner == null) {
                continue;
            }
            banner.broadcastEnabled = item.broadcastEnabled;
            banner.seqId = item.seqId;
            banner.qrCodeFlag = item.qrCodeFlag;
            banner.needRedDot = redDotEnabled && banner.needRedDot;
            result.add(banner);
        }
        return result;
    }

    /** The type of the first tab that holds the gift and the gift's index in it; (-1, -1) if none. */
    public Pair<Integer, Integer> findGiftPosition(int giftId) {
        for (int i = 0; i < tabs.size(); i++) {
            List<GiftBannerItem> gifts = tabs.valueAt(i).getGifts();
            for (int j = 0; j < gifts.size(); j++) {
                if (gifts.get(j).giftId == giftId) {
                    return new Pair<>(tabs.keyAt(i), j);
                }
            }
        }
        return new Pair<>(-1, -1);
    }

    /** Selects the gift at the index of the tab with the title, and pages to it. */
    public void selectGift(String title, int index) {
        for (int i = 0; i < tabs.size(); i++) {
            GiftTab tab = tabs.valueAt(i);
            if (tab.getTitle().equals(title)) {
                tab.select(index);
                return;
            }
        }
    }
}
