/*
 * Fetches the operational messages for the personal center from the club-message repository
 * singleton. The caller can set a starting message id with the chained setter, and execute()
 * passes that id to getClubMessageList with applySchedulers(). The class also holds public string
 * key constants for reply fields, which other code can share.
 */
package com.tencent.jaltalor.domain.interactor.personal;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.personal.ClubMessages;
import com.tencent.jaltalor.data.repository.ClubMessageRepositoryImpl;
import com.tencent.jaltalor.domain.repository.IClubMessageRepository;

import io.reactivex.Observable;

/**
 * @Summary 拉取个人中心的运营消息
 */

public class GetClubUserMessage extends Usecase<ClubMessages> {

    private IClubMessageRepository mClubMessageRepositoryImpl;
    public static final int PageCount = 1;
    /**
     * This is the id sent to getClubMessageList. It stays 0 unless setFetchMessageId is called
     * before execute().
     */
    private long messageid = 0;
    /**
     * This constant and replyTimeData hold the same string, so code using either one reads or
     * writes the same key.
     */
    public static final String replyTimeMin = "replyTimeData";
    public static final String replyUserName = "replyUserName";
    public static final String replyUserIconUrl = "replyUserIconUrl";
    public static final String replyToUserName = "replyToUserName";
    public static final String replyTimeData = "replyTimeData";
    public static final String replyThemeIconUrl = "replyThemeIconUrl";
    public static final String jumpInfo = "jumpInfo";

    /**
     * This returns this so it can be chained before execute(). The value is read only when
     * execute() runs.
     */
    public GetClubUserMessage setFetchMessageId(long fetchMsgId){
        messageid = fetchMsgId;
        return this;
    }

    public GetClubUserMessage(){
        mClubMessageRepositoryImpl = ClubMessageRepositoryImpl.getInstance();
    }

    @Override
    public Observable<ClubMessages> execute() {
        return mClubMessageRepositoryImpl.getClubMessageList(messageid).compose(applySchedulers());
    }
}
