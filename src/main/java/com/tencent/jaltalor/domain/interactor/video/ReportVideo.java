/*
 * Reports a program through the VideoRepositoryImpl singleton and emits the String the repository
 * returns. Program id and type come from the constructor. Anchor id, extra reason, title and
 * screenshot URL are optional chained settings that default to 0 or the empty string.
 */
package com.tencent.jaltalor.domain.interactor.video;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.repository.VideoRepositoryImpl;
import com.tencent.jaltalor.domain.repository.IVideoRepository;

import io.reactivex.Observable;

public class ReportVideo extends Usecase<String> {

    private IVideoRepository mVideoRepository;
    private long mAnchorId;
    private String mProgramId;
    private int mType;
    /**
     * The text fields start as empty strings, so any value left unset is sent as "" rather than
     * null.
     */
    private String mAddtion = "";
    private String mTitle = "";
    private String mScreenshotUrl = "";

    public ReportVideo(String programId, int type) {
        mVideoRepository = VideoRepositoryImpl.getInstance();
        mProgramId = programId;
        mType = type;
    }

    public ReportVideo setAnchorId(long id) {
        mAnchorId = id;
        return this;
    }

    public ReportVideo setAddtion(String reason) {
        mAddtion = reason;
        return this;
    }

    public ReportVideo setTitle(String title) {
        mTitle = title;
        return this;
    }

    /**
     * Replaces the program id given to the constructor.
     */
    public ReportVideo setProgramId(String pid) {
        mProgramId = pid;
        return this;
    }

    // 举报的截图地址
    public ReportVideo setScreenShot(String pid) {
        // The argument is stored as the screenshot URL despite the parameter's name.
        mScreenshotUrl = pid;
        return this;
    }

    @Override
    public Observable<String> execute() {
        return mVideoRepository.report(mAnchorId, mProgramId, mType, mAddtion, mTitle, mScreenshotUrl)
                .compose(applySchedulers());
    }
}
