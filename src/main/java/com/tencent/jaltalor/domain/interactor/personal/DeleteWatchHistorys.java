/*
 * Deletes the given watch-history records through the personal repository singleton. The list is
 * captured at construction and handed to deleteWatchHistorys on execute(), and the result is
 * composed with applySchedulers().
 */
package com.tencent.jaltalor.domain.interactor.personal;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.personal.UserWatchHistory;
import com.tencent.jaltalor.data.repository.PersonalRepositoryImpl;
import com.tencent.jaltalor.domain.repository.IPersonalRepository;

import io.reactivex.Observable;

import java.util.List;

/**
 * @Summary 删除观看历史记录
 */

public class DeleteWatchHistorys extends Usecase<Object> {

    private IPersonalRepository mRepository;
    private List<UserWatchHistory> mUserWatchHistorys;

    /**
     * The list reference is kept, not copied, so changes the caller makes before execute() change
     * what gets deleted.
     */
    public DeleteWatchHistorys(List<UserWatchHistory> userWatchHistorys) {
        mUserWatchHistorys = userWatchHistorys;
        mRepository = PersonalRepositoryImpl.getInstance();
    }

    @Override
    public Observable<Object> execute() {
        return mRepository.deleteWatchHistorys(mUserWatchHistorys).compose(applySchedulers());
    }
}
