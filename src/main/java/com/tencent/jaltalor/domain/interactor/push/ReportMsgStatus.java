/*
 * Sends a list of message status changes to the repository's reportMsgStatusChange and returns its
 * string list through applySchedulers. GetNeedReportMsgStatus and UpdateMessages both run it as
 * one step of their chains.
 */
package com.tencent.jaltalor.domain.interactor.push;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.message.MessageStatus;
import com.tencent.jaltalor.domain.repository.IPushMessageRepository;

import io.reactivex.Observable;

import java.util.ArrayList;

public class ReportMsgStatus extends Usecase<ArrayList<String>> {

    private IPushMessageRepository mPushMessageRepository;
    private ArrayList<MessageStatus> mMessageStatus;

    public ReportMsgStatus(@NonNull IPushMessageRepository repository, ArrayList<MessageStatus> messageStatus) {
        mPushMessageRepository = repository;
        mMessageStatus = messageStatus;
    }

    @Override
    public Observable<ArrayList<String>> execute() {
        return mPushMessageRepository.reportMsgStatusChange(mMessageStatus).compose(applySchedulers());
    }
}
