/*
 * Reports a user, in the context of an anchor and a program, through the VideoRepositoryImpl
 * singleton and emits the Boolean result.
 */
package com.tencent.jaltalor.domain.interactor.video;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.repository.VideoRepositoryImpl;
import com.tencent.jaltalor.domain.repository.IVideoRepository;

import io.reactivex.Observable;

public class ReportUser extends Usecase<Boolean> {

    /**
     * Values expected for reportType; the constructor does not check that the value given is one
     * of these four.
     */
    public static final int REPORT_TYPE_DANMAKU = 1;
    public static final int REPORT_TYPE_NICK = 2;
    public static final int REPORT_TYPE_PROFILE = 3;
    public static final int REPORT_TYPE_OTHER = 4;

    private long anchorId;
    private long uid;
    private int type;
    private String content;
    private String title;
    private String programId;
    private IVideoRepository mVideoRepository;


    /**
     * toastMsg is stored as the title and reportMsg as the content.
     */
    public ReportUser(long anchorUid, long targetUid, int reportType, String toastMsg, String programId, String reportMsg) {
        this.mVideoRepository = VideoRepositoryImpl.getInstance();
        this.anchorId = anchorUid;
        this.uid = targetUid;
        this.type = reportType;
        this.title = toastMsg;
        this.programId = programId;
        this.content = reportMsg;
    }

    @Override
    public Observable<Boolean> execute() {
        // The repository receives title before programId and content last, an order that differs
        // from the constructor's parameters.
        return mVideoRepository.reportUser(anchorId, uid, type, title, programId, content).compose(applySchedulers());
    }

}
