/*
 * Pairs anchor card data with its videos in one holder, so both can be passed around as one
 * object.
 */
package com.tencent.jaltalor.presentation.widget.anchor;

import com.tencent.jaltalor.data.model.anchorcard.AnchorCardData;
import com.tencent.jaltalor.data.model.video.Videos;

public class AnchorCardCombined {

    public AnchorCardData anchorCardData;
    public Videos videos;

    public AnchorCardCombined(AnchorCardData anchorCardData, Videos videos) {
        this.anchorCardData = anchorCardData;
        this.videos = videos;

    }
}
