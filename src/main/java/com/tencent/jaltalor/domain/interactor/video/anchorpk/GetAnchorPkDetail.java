/*
 * Fetches the PK detail for one anchor in a given channel: the constructor stores the anchor id
 * and cid, and execute passes both to the VideoRepositoryImpl singleton and composes the base
 * class's applySchedulers onto the returned stream.
 */
package com.tencent.jaltalor.domain.interactor.video.anchorpk;

import com.tencent.jaltalor.component.anchorpk.data.AnchorInfo;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.video.anchorpk.AnchorPkDetail;
import com.tencent.jaltalor.data.repository.VideoRepositoryImpl;

import io.reactivex.Observable;

/**
 * 获取主播PK详情的业务类
 */
public class GetAnchorPkDetail extends Usecase<AnchorPkDetail> {

    /** 是否使用主播自动匹配机制 */
    public static final boolean AUTO_ANCHOR_PK = false;

    private long mAnchorId;
    private String mCId;

    public GetAnchorPkDetail(long id, String cid) {
        mAnchorId = id;
        mCId = cid;
    }

    @Override
    public Observable<AnchorPkDetail> execute() {
        // Each call starts a new repository request from the stored id and cid, so one instance
        // can be executed again with the same arguments.
        return VideoRepositoryImpl.getInstance().getAnchorPkDetail(mAnchorId, mCId).compose(applySchedulers());
    }

    /**
     * Builds one AnchorPkDetail whose pkId is the anchor id as text (1001 becomes "1001"), with
     * host and guest entries that both carry that id, and emits it as a single item.
     */
    private Observable<AnchorPkDetail> getPkDetail() {
        AnchorPkDetail item = new AnchorPkDetail();
        item.pkId = String.valueOf(mAnchorId);

        item.hostAnchor = new AnchorInfo();
        item.hostAnchor.anchorId = mAnchorId;
        item.hostAnchor.nickName = "HostAnchor";
        item.hostAnchor.faceUrl = "http://avatar.example/face/host/140";
        item.hostAnchor.pkLevel = "B";

        item.guestAnchor = new AnchorInfo();
        item.guestAnchor.anchorId = mAnchorId;
        item.guestAnchor.nickName = "GuestAnchor";
        item.guestAnchor.faceUrl = "http://avatar.example/face/guest/140";
        item.guestAnchor.pkLevel = "C";

        return Observable.just(item)
                .compose(applySchedulers());
    }

}
