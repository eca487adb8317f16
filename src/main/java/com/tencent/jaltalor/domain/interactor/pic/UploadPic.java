/*
 * Wraps a photo upload as a use case: execute hands the stored list of upload items to the
 * injected repository and returns its stream of integer results.
 */
package com.tencent.jaltalor.domain.interactor.pic;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.upload.compoment.data.PicUploadItem;
import com.tencent.jaltalor.upload.compoment.domain.repository.IPicUploadRepository;

import io.reactivex.Observable;

import java.util.ArrayList;

public class UploadPic extends Usecase<Integer> {
    private IPicUploadRepository mRepository;
    /**
     * Holds the caller's list by reference, since the constructor does not copy it.
     */
    private ArrayList<PicUploadItem> mPicItems;

    public UploadPic(IPicUploadRepository rep, ArrayList<PicUploadItem> picItems) {
        mRepository = rep;
        mPicItems = picItems;
    }

    @Override
    public Observable<Integer> execute() {
        return mRepository.uploadPhotos(mPicItems);
    }
}
