/*
 * Shows a RankPanel tied to the room view model as the tab's view, announces its creation on the
 * room's RxBus, refreshes its gift ranking on request and destroys it with the fragment.
 */
package com.tencent.jaltalor.presentation.fragment.video;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.jaltalor.helper.rxevent.RankPanelInitEvent;
import com.tencent.jaltalor.presentation.widget.video.rank.RankPanel;

public class RankFragment extends BaseVideoFragment{
    private RankPanel mRankPanel;

    @Override
    protected View doOnCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRankPanel = new RankPanel(getContext(),mVideoModel,1);
        mVideoModel.getRxBus().post(new RankPanelInitEvent());
        mRankPanel.setBackgroundColor(Color.WHITE);
        return mRankPanel;
    }

    public void refreshRankData(){
        // Does nothing before the view is created; otherwise it requests the anchor's gift ranking
        // and records a page view.
        if(mRankPanel != null){
            mRankPanel.getGiftRankInfo(mRoomContext.anchorId);
            mRankPanel.onPVShow();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void doOnFragmentDestroy() {
        if(mRankPanel != null){
            mRankPanel.destroy();
        }
    }
}
