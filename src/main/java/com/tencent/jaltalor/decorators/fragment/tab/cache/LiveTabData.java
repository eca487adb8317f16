package com.tencent.jaltalor.decorators.fragment.tab.cache;

import android.os.Parcelable;

import com.tencent.jaltalor.data.model.live.GameLiveData;
import com.tencent.jaltalor.data.model.live.HeroNavData;
import com.tencent.jaltalor.data.model.live.InteractiveButtonData;
import com.tencent.jaltalor.presentation.widget.tag.data.SecondLevelTagData;
import com.tencent.jaltalor.presentation.widget.video.index.data.SecondLevelCrackBannerData;

/**
 * What a game tab's live page shows, kept to restore the page: its tags, lives, banners, the next page to
 * load, whether the list ended, and the list's scroll state.
 */
public class LiveTabData {
    public SecondLevelTagData tagData = new SecondLevelTagData();
    public GameLiveData liveData;
    public SecondLevelCrackBannerData crackBanner;
    public HeroNavData heroNavData;
    public Parcelable recycleViewState;
    public int nextPage;
    public boolean isEnd;
    public InteractiveButtonData interactiveButtonData;

    public LiveTabData() {
    }

    public LiveTabData(SecondLevelTagData tagData, GameLiveData liveData, SecondLevelCrackBannerData crackBanner,
                       HeroNavData heroNavData, Parcelable recycleViewState, int nextPage, boolean isEnd,
                       InteractiveButtonData interactiveButtonData) {
        this.tagData = tagData;
        this.liveData = liveData;
        this.crackBanner = crackBanner;
        this.heroNavData = heroNavData;
        this.recycleViewState = recycleViewState;
        this.nextPage = nextPage;
        this.isEnd = isEnd;
        this.interactiveButtonData = interactiveButtonData;
    }
}
