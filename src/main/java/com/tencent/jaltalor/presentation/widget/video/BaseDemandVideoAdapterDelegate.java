/*
 * Base class for adapter delegates that render lists of demand video items. It holds the room view
 * model passed to the constructor and a CompositeDisposable that is supplied later.
 */
package com.tencent.jaltalor.presentation.widget.video;

import com.tencent.jaltalor.data.model.video.IDemandVideoItem;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public abstract class BaseDemandVideoAdapterDelegate extends AdapterDelegate<List<IDemandVideoItem>> {
    /**
     * Stays null until setCompositeDisposable is called, so subclasses must have it set before
     * adding subscriptions to it.
     */
    protected CompositeDisposable mSubscription;
    protected VideoRoomViewModel mVideoRoomViewModel;
    public BaseDemandVideoAdapterDelegate(VideoRoomViewModel mVideoRoomViewModel) {
        this.mVideoRoomViewModel = mVideoRoomViewModel;
    }

    public void setCompositeDisposable(CompositeDisposable subscriber){
        mSubscription = subscriber;
    }
}
