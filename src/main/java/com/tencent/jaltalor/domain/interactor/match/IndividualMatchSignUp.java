package com.tencent.jaltalor.domain.interactor.match;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.game.GameParams;
import com.tencent.jaltalor.data.repository.MatchRepository;

import io.reactivex.Observable;

/**
 * Signs the QQ user up for a solo match with the game role they chose; emits their new status.
 */
public class IndividualMatchSignUp extends Usecase<Integer> {
    private final String esportId;
    private final long qq;
    private final GameParams role;

    public IndividualMatchSignUp(String esportId, long qq, GameParams role) {
        this.esportId = esportId;
        this.qq = qq;
        this.role = role;
    }

    @Override
    public Observable<Integer> execute() {
        return MatchRepository.getInstance().signUp(esportId, qq, role).compose(applySchedulers());
    }
}
