/*
 * Asks the given live repository for the live frame list, passing the update flag, latitude and
 * longitude unchanged, and applies the base schedulers.
 */
package com.tencent.jaltalor.domain.interactor.live;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.FrameDataItem;
import com.tencent.jaltalor.data.model.live.CrackBannerData;
import com.tencent.jaltalor.domain.repository.ILiveRepository;

import io.reactivex.Observable;

import java.util.List;

public class GetLiveFrameList extends Usecase<List<FrameDataItem>> {

    private static final String TAG = "GetLiveFrameList";

    /**
     * Static, so one value is shared by all instances and callers of this class.
     */
    public static CrackBannerData bottomCrackBananerData;

    private ILiveRepository mLiveRepository;
    private boolean mUpdate;
    private double mLat;
    private double mLng;

    /**
     * The repository is not checked here, so a null one only fails when execute runs.
     */
    public GetLiveFrameList(ILiveRepository liveRepository,
                            boolean update,
                            double latitude,
                            double longitude) {
        mLiveRepository = liveRepository;
        mUpdate = update;
        mLat = latitude;
        mLng = longitude;
    }

    @Override
    public Observable<List<FrameDataItem>> execute() {
        return mLiveRepository.getLiveFrameDateList(mUpdate, mLat, mLng).compose(applySchedulers());
    }
}
