/*
 * Reports one download event for a game to the anchor game repository. The event is the anchor id,
 * program id, app id, screen state and an operation code, and the result is the repository's
 * Integer stream with the base class's schedulers applied.
 */
package com.tencent.jaltalor.domain.interactor.anchorgame;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.repository.AnchorGameRepositoryImpl;
import com.tencent.jaltalor.domain.repository.IAnchorGameRepository;

import io.reactivex.Observable;

public class ReportAnchorGameDownloadAction extends Usecase<Integer> {

    /**
     * Named values for the operation argument. The constructor stores whatever int it is given and
     * never checks it against these three.
     */
    public static final int BEGIN_DOWNLOAD_OPERATION = 1;
    public static final int DOWNLOAD_OPERATION_SUCCESS = 2;
    public static final int DOWNLOAD_OPERATION_FAILURE = 3;

    private long mAnchorId;
    private String mProgramId;
    private String mAppid;
    private int mScreenState;
    private int mOperation;
    private IAnchorGameRepository mAnchorGameRepository;

    public ReportAnchorGameDownloadAction(long anchorId, String programId, String appid, int screenState, int operation) {
        mAnchorId = anchorId;
        mProgramId = programId;
        mAppid = appid;
        mScreenState = screenState;
        // 1:开始下载  2:下载成功 3:下载失败
        mOperation = operation;
        mAnchorGameRepository = AnchorGameRepositoryImpl.getInstance();
    }

    @Override
    public Observable<Integer> execute() {
        // All five stored values are passed unchanged, in the same order as the constructor
        // parameters.
        return mAnchorGameRepository.reportGameDownloadAction(mAnchorId, mProgramId, mAppid, mScreenState, mOperation).compose(
                applySchedulers());
    }
}
