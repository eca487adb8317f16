/*
 * Global danmaku whose text comes from the sender's nick and noble title, with type forced to the
 * open-noble code.
 */
package com.tencent.jaltalor.data.model.video;

import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku;
import com.tencent.jaltalor.component.danmaku.business.model.video.VideoEnterRoomViewModel;

public class OpenNobleGlobalDanmaku extends GlobalRankInfoDanmaku {

    public int mNobleLevel = 0;

    public OpenNobleGlobalDanmaku(VideoDanmaku danmaku) {
        super(danmaku);
        if (danmaku != null) {
            mNobleLevel = danmaku.getNobleLevel();
        }
        // Set after super already rendered rankContent, so the suffix check there used the value
        // parsed from "tp".
        type = GLOBAL_INFO_TYPE_JUMP_OPENNOBLE_PAGE;
    }

    @Override
    protected void initContent(VideoDanmaku danmaku) {
        // Runs inside the super constructor, before mNobleLevel is assigned, so it reads the level
        // from the danmaku.
        rankContent = replaceNameColor("恭喜" + danmaku.nick + "开通" + VideoEnterRoomViewModel.getTitle(danmaku.getNobleLevel()) + "贵族，我也要开通");
    }

}
