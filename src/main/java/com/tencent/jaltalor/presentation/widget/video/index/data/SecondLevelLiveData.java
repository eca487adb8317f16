/*
 * Bundles what a second-level live page receives in one response: the live list, a total count, an
 * end flag, crack banner, tag, hero navigation and interactive button data, plus a tag id.
 * hasLiveData checks only the live list, while hasData also counts tag entries.
 */
package com.tencent.jaltalor.presentation.widget.video.index.data;

import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.data.model.live.GameLiveData;
import com.tencent.jaltalor.data.model.live.HeroNavData;
import com.tencent.jaltalor.data.model.live.InteractiveButtonData;
import com.tencent.jaltalor.presentation.widget.tag.data.SecondLevelTagData;

public class SecondLevelLiveData {
    public long total;
    public GameLiveData liveData;
    public boolean isEnd;
    public SecondLevelCrackBannerData crackBanner;
    public SecondLevelTagData tagData;
    public HeroNavData heroNavData;
    /** server 二级页面 交互按钮和资源图*/
    public InteractiveButtonData interactiveButtonData;
    public int tagId;
    public String tagIdStr;

    /**
     * Creates live, banner and tag holders, leaving heroNavData and interactiveButtonData null.
     */
    public SecondLevelLiveData() {
        liveData = new GameLiveData();
        crackBanner = new SecondLevelCrackBannerData();
        tagData = new SecondLevelTagData();
    }

    /**
     * Leaves tagData null and total 0, so hasData on such an object depends on the live list
     * alone.
     */
    public SecondLevelLiveData(GameLiveData liveData, HeroNavData heroNavData, SecondLevelCrackBannerData crackBanner, boolean isEnd) {
        this.liveData = liveData;
        this.heroNavData = heroNavData;
        this.crackBanner = crackBanner;
        this.isEnd = isEnd;
    }

    /**
     * Leaves interactiveButtonData, tagId and tagIdStr unset.
     */
    public SecondLevelLiveData(long total, GameLiveData liveData, boolean isEnd, SecondLevelCrackBannerData crackBanner, SecondLevelTagData tagData, HeroNavData heroNavData) {
        this.total = total;
        this.liveData = liveData;
        this.isEnd = isEnd;
        this.crackBanner = crackBanner;
        this.tagData = tagData;
        this.heroNavData = heroNavData;
    }

    public boolean hasLiveData() {
        // Returns false when liveData or its list is null, before Checker.isEmpty is reached.
        return liveData != null && liveData.dataList != null && !Checker.isEmpty(liveData.dataList);
    }

    public boolean hasData() {
        // A page with no live items still counts as having data when the tag list is non-empty.
        return (liveData != null && !Checker.isEmpty(liveData.dataList)) || (tagData != null && !Checker.isEmpty(tagData.dataList));
    }

    @Override
    public String toString() {
        // Null parts print as empty text; interactiveButtonData and the tag ids are not printed.
        return "SecondLevelLiveData{" +
                "total=" + total +
                ", liveData=" + (liveData != null ? liveData : "") +
                ", isEnd=" + isEnd +
                ", crackBanner=" + (crackBanner != null ? crackBanner : "") +
                ", tagData=" + (tagData != null ? tagData : "") +
                ", heroNavData=" + (heroNavData != null ? heroNavData : "") +
                '}';
    }
}
