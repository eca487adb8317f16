/*
 * Refreshes the viewer's card information and card count in the room at three moments: after a
 * login event, after the video info loads, and on each resume. Every request is added to the
 * room's shared subscription container, so requests end with the room's subscriptions. When the
 * result holds a card fold, the panel dispatcher is told to update the card count. If the chat
 * edit panel is also showing a panel, item 32768 is made visible with the number of cached cards
 * as its text.
 */
package com.tencent.jaltalor.decorators.videoroom;

import android.text.TextUtils;
import android.view.View;

import com.tencent.jaltalor.RoomDecorator;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.data.model.toutiao.toutiaocard.CardCouponCodeItem;
import com.tencent.jaltalor.data.model.toutiao.toutiaocard.QueryCardCouponFold;
import com.tencent.jaltalor.data.model.video.VideoInfo;
import com.tencent.jaltalor.data.repository.ToutiaoRepositoryImp;
import com.tencent.jaltalor.domain.interactor.toutiao.GetToutiaoInfoAndOwnCard;
import com.tencent.jaltalor.helper.rxevent.LoginEvent;
import com.tencent.jaltalor.kotlin.extensions.Optional;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.video.DanmakuOperationHelper;
import com.tencent.jaltalor.presentation.widget.video.controller.IVideoControllerView;
import com.tencent.jaltalor.presentation.widget.video.editpanel.panel.ChatEditPanel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class HeadLineDecorator extends RoomDecorator {
	
	private static final String TAG = "HeadLineDecorator";

	private VideoRoomViewModel mVideoModel;

    /**
     * Borrowed from the video model rather than created here. It is assigned only in
     * initVideoRoom, which therefore has to run before any refresh adds to it.
     */
    private CompositeDisposable mSubscriptions;
	
    @Override
    protected void initVideoRoom() {
    	mVideoModel = getDecorators().getVideoModel();
        mSubscriptions = mVideoModel.roomSubscriptions;
        mSubscriptions.add(RxBus.getInstance().toObservable(LoginEvent.class).subscribe(loginEvent -> {
            String eventType = loginEvent.getEventType();
            // Only the login type triggers a refresh; other login event types are ignored.
            if (TextUtils.equals(LoginEvent.EVENT_TYPE_LOGIN, eventType)) {
                updateToutiaoInfoAndCard();
            }
        }, e -> GLog.e(TAG, "receive login event error")));
    }
    
    @Override
    protected void onGetVideoInfoSuccess(VideoInfo videoInfo) {
        updateToutiaoInfoAndCard();
    }
    
    private void updateToutiaoInfoAndCard() {
        mSubscriptions.add(new GetToutiaoInfoAndOwnCard().execute()
                .subscribe(resultPair -> {
                	Optional resultCard = resultPair.first;
                    // Nothing is updated unless the first element is a present Optional holding a
                    // QueryCardCouponFold; the second element of the pair is not read here.
                    if (resultCard instanceof Optional.Some && ((Optional.Some)(resultCard)).getElement() instanceof QueryCardCouponFold) {
                        if (mVideoModel != null && mVideoModel.panelDispatcher != null) {
                            mVideoModel.panelDispatcher.dispatchToutiaoCardNum();
                        }
                        IVideoControllerView controllerView =
                                getDecorators().getControllerView();
                        if (controllerView != null) {
                            DanmakuOperationHelper danmakuOperationHelper = controllerView.getDanmakuOperationHelper();
                            // Each link of the chain is null-checked, and the item is shown only
                            // when the current panel is nonzero.
                            if (danmakuOperationHelper != null && danmakuOperationHelper.getChatEditPanel()!= null
                                    && danmakuOperationHelper.getChatEditPanel().getPanelParentContainer() != null &&
                                    danmakuOperationHelper.getChatEditPanel().getPanelParentContainer().getCurrentPanel() != 0) {
                                danmakuOperationHelper.getChatEditPanel().setPanelItemVisible(32768, View.VISIBLE, false, new Function1<ChatEditPanel,
                                        Unit>() {
                                    @Override
                                    public Unit invoke(ChatEditPanel chatEditPanel) {
                                        // The count comes from the repository's card cache when
                                        // the callback runs, not from the query result, so an
                                        // empty cache shows 0.
                                        View hasNumView = chatEditPanel.getPanelItem(32768);
                                        if (hasNumView instanceof BaseTextView) {
                                            List<CardCouponCodeItem> couponCodeItems = ToutiaoRepositoryImp.INSTANCE.getAllCardCache();
                                            ((BaseTextView) hasNumView).setText(String.valueOf(couponCodeItems.size()));
                                        }
                                        return null;
                                    }
                                });
                            }
                        }
                    }
                }, e -> {
                	// Errors are only logged, so the count already on screen stays unchanged.
                	GLog.i(TAG,"updateToutiaoInfoAndCard error");
                })
            );
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes after the base resume on every resume, so a count changed elsewhere is picked
        // up on return.
        updateToutiaoInfoAndCard();
    }


}
