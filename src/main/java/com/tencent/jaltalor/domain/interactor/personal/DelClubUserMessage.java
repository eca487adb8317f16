/*
 * Deletes a list of operational messages from the personal center through the club-message
 * repository singleton. The caller supplies the message ids with the chained setter before calling
 * execute(). The ids are then passed to delClubMessageList, and the result is composed with
 * applySchedulers().
 */
package com.tencent.jaltalor.domain.interactor.personal;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.repository.ClubMessageRepositoryImpl;
import com.tencent.jaltalor.domain.repository.IClubMessageRepository;

import io.reactivex.Observable;

import java.util.List;

/**
 * @Summary 删除个人中心的运营消息
 */

public class DelClubUserMessage extends Usecase {

    private IClubMessageRepository mClubMessageRepositoryImpl;

    private List<Long> delMessageList;

    /**
     * This returns this, so it can be chained before execute(). If it is never called, execute()
     * passes null to the repository.
     */
    public DelClubUserMessage setDelMessageList(List<Long> delList){
        delMessageList = delList;
        return this;
    }

    public DelClubUserMessage(){
        mClubMessageRepositoryImpl = ClubMessageRepositoryImpl.getInstance();
    }

    /**
     * The raw Usecase type lets this override return Observable<String>.
     */
    @Override
    public Observable<String> execute() {
        return mClubMessageRepositoryImpl.delClubMessageList(delMessageList).compose(applySchedulers());
    }
}
