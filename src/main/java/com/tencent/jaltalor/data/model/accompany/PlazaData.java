/*
 * Holds the plaza's config as public lists plus a background string. Each getter returns the field
 * itself, so callers share these lists and can change them.
 */
package com.tencent.jaltalor.data.model.accompany;

import java.util.ArrayList;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SInteractButton;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SSkillBanner;
import com.tencent.jaltalor.data.model.live.BannerData;

/**
 * The accompany plaza: its tag buttons, background and banners.
 */
public class PlazaData {
    /**
     * Each entry is one tag button, and SkillTag.fromItems turns this list into one tag per
     * button.
     */
    public ArrayList<SInteractButton> skillList = new ArrayList<>();
    public String backgroundConfig;
    /**
     * bannerConfigs and bannerItems are filled separately, and nothing here keeps their sizes or
     * order in step.
     */
    public ArrayList<SSkillBanner> bannerConfigs = new ArrayList<>();
    public ArrayList<BannerData.BannerItem> bannerItems = new ArrayList<>();

    public ArrayList<SInteractButton> getSkillList() {
        return skillList;
    }

    public String getBackgroundConfig() {
        return backgroundConfig;
    }

    public ArrayList<SSkillBanner> getBannerConfigs() {
        return bannerConfigs;
    }

    public ArrayList<BannerData.BannerItem> getBannerItems() {
        return bannerItems;
    }
}
