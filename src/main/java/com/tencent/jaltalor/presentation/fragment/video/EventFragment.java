/*
 * Shows an event page inside a video room tab through an EventLayout and relays the hybrid web
 * bridge's UI calls to the layout's web view builder. Whether the page URL loads at creation
 * depends on whether this fragment is the room's current tab. After that, tab changes from the
 * room decorators flip mIsCurFragment, load the URL on first selection, and resume or stop the
 * builder. Lifecycle callbacks reach the builder only while this is the current tab, and every
 * forwarded call is skipped while the layout or its builder is missing.
 */
package com.tencent.jaltalor.presentation.fragment.video;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.hybrid.interfaces.HybridUiUtils;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.data.model.videoevent.EventDetail;
import com.tencent.jaltalor.decorators.videoroom.RoomTabsDecorator;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.presentation.widget.video.event.EventLayout;

public class EventFragment extends BaseVideoFragment implements HybridUiUtils.HybridEventInterface ,HybridUiUtils.HybridProgressInterface , HybridUiUtils.HybridUiMethodInterface, RoomTabsDecorator.OnTabChangedListener {
    private EventLayout mEventLayout;
    /**
     * True while this fragment is the selected room tab. It is set at view creation and by
     * onTabChanged, and it gates which lifecycle calls reach the web view builder.
     */
    private boolean mIsCurFragment = false;

    @Override
    protected View doOnCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mEventLayout = new EventLayout(getActivity());
        // Without a video room or its decorators, the layout is never initialised and no tab
        // listener is registered, so only the empty layout with its background is shown.
        if(mVideoModel.getVideoRoom() != null && mVideoModel.getVideoRoom().getDecorators() != null){
            if(mVideoModel.getVideoRoom().getDecorators().getCurrentFragment() instanceof EventFragment){
                mIsCurFragment = true;
                mEventLayout.initAll(getActivity(),getActivity().getIntent(),mVideoModel);
            }else {
                mIsCurFragment = false;
                // When another tab is current, the layout is initialised without loading its URL;
                // onTabChanged loads it on first selection.
                mEventLayout.setIsLoadUrlAtStart(false);
                mEventLayout.initAll(getActivity(),getActivity().getIntent(),mVideoModel);
            }
            mVideoModel.getVideoRoom().getDecorators().addTabChangeListener(this);
        }
        mEventLayout.setEventTabBgColor(getActivity().getResources().getColor(R.color.white));
        return mEventLayout;
    }

    public void setEventDetail(EventDetail eventDetail){
        if(eventDetail != null && getActivity() != null){
            if(mEventLayout == null){
                // Before the view exists, the detail is only stored in the activity intent, which
                // doOnCreateView later passes to initAll.
                getActivity().getIntent().putExtra("event_detail",eventDetail);
            }else if(!eventDetail.equals(mEventLayout.getEventDetail())){
                getActivity().getIntent().putExtra("event_detail",eventDetail);
                mEventLayout.initAll(getActivity(),getActivity().getIntent(),mVideoModel);
            }
        }
    }

    public EventDetail getEventDetail(){
        if(mEventLayout == null){
            return null;
        }
        return mEventLayout.getEventDetail();
    }
    @Override
    public void doOnFragmentDestroy() {
        if(mEventLayout != null){
            mEventLayout.onDestroy();
        }
    }

    @Override
    public void onDispatchWebViewEvent(MotionEvent event) {
        if(mEventLayout != null && mEventLayout.getJaltaLorWebViewBuilder() != null){
            mEventLayout.getJaltaLorWebViewBuilder().onDispatchWebViewEvent(event);
        }
    }

    @Override
    public void showLoading() {
        if(mEventLayout != null && mEventLayout.getJaltaLorWebViewBuilder() != null){
            mEventLayout.getJaltaLorWebViewBuilder().showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if(mEventLayout != null && mEventLayout.getJaltaLorWebViewBuilder() != null){
            mEventLayout.getJaltaLorWebViewBuilder().hideLoading();
        }
    }

    @Override
    public void longClickPopMenu(boolean show) {}

    @Override
    public void setFinishTips(boolean isFinish, String tips) {
        if(mEventLayout != null && mEventLayout.getJaltaLorWebViewBuilder() != null){
            mEventLayout.getJaltaLorWebViewBuilder().setFinishTips(isFinish,tips);
        }
    }

    @Override
    public void setBottomBarVisible(boolean visible) {
        if(mEventLayout != null && mEventLayout.getJaltaLorWebViewBuilder() != null){
            mEventLayout.getJaltaLorWebViewBuilder().setBottomBarVisible(visible);
        }
    }

    @Override
    public boolean isFullScreen() {
        return mEventLayout != null
                && mEventLayout.getJaltaLorWebViewBuilder() != null
                && mEventLayout.getJaltaLorWebViewBuilder().isFullScreen();
    }

    @Override
    public void pullInput(int type, Object hbContext, String callbackId) {
        if(mEventLayout != null && mEventLayout.getJaltaLorWebViewBuilder() != null){
            mEventLayout.getJaltaLorWebViewBuilder().pullInput(type,hbContext,callbackId);
        }
    }

    @Override
    public void onFirstScreen() {
        if(mEventLayout != null && mEventLayout.getJaltaLorWebViewBuilder() != null){
            mEventLayout.getJaltaLorWebViewBuilder().onFirstScreen();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the visible tab's page is resumed; a background tab stays stopped until
        // onTabChanged selects it.
        if(mIsCurFragment && mEventLayout != null && mEventLayout.getJaltaLorWebViewBuilder() != null){
            mEventLayout.getJaltaLorWebViewBuilder().onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(mIsCurFragment && mEventLayout != null && mEventLayout.getJaltaLorWebViewBuilder() != null){
            mEventLayout.getJaltaLorWebViewBuilder().onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if(mIsCurFragment && mEventLayout != null && mEventLayout.getJaltaLorWebViewBuilder() != null){
            mEventLayout.getJaltaLorWebViewBuilder().onStop();
        }
    }

    @Override
    public void doOnActivityResult(int requestCode, int resultCode, Intent data) {
        super.doOnActivityResult(requestCode, resultCode, data);
        // Results are forwarded when this is the current tab or, even in a background tab, when
        // the user is logged in.
        if((mIsCurFragment || AccountUtil.isLogin()) && mEventLayout != null && mEventLayout.getJaltaLorWebViewBuilder() != null){
            mEventLayout.getJaltaLorWebViewBuilder().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onTabChanged(String targetTag) {
        // Tags are compared with this class's full name, so the event tab is recognised only when
        // the listener receives EventFragment's class name.
        if(TextUtils.equals(EventFragment.class.getName(),targetTag)){
            mIsCurFragment = true;
            if(mEventLayout != null && mEventLayout.getJaltaLorWebViewBuilder() != null){
                // The URL is loaded when it was held back at creation or the builder has no URL
                // yet. Marking it loaded afterwards keeps later selections from reloading it.
                if(!mEventLayout.getIsLoadUrlAtStart() || Checker.isEmpty(mEventLayout.getJaltaLorWebViewBuilder().getWebUrl())){
                    mEventLayout.loadCurUrl();
                    mEventLayout.setIsLoadUrlAtStart(true);
                }
                mEventLayout.getJaltaLorWebViewBuilder().onResume();
            }
        }else{
            mIsCurFragment = false;
            if(mEventLayout != null && mEventLayout.getJaltaLorWebViewBuilder() != null){
                // Leaving the tab calls onStop on the builder, not onPause.
                mEventLayout.getJaltaLorWebViewBuilder().onStop();
            }
        }
    }
}
