package com.tencent.jaltalor.domain.interactor.match;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.match.MatchLocation;
import com.tencent.jaltalor.data.repository.MatchRepository;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Starts the user's game in a solo match from the nearest of its places; emits their new status. With a
 * NeedChangeListener the user is asked first (on the main thread), and the game starts once they agree.
 * The start is the same in the sign-up stage and after it; isSignUpStage is kept for the caller's report only.
 */
public class IndividualMatchStartGame extends Usecase<Integer> {
    private final String esportId;
    private final List<MatchLocation> locations;
    private final MatchRepository.NeedChangeListener listener;

    public IndividualMatchStartGame(String esportId, boolean isSignUpStage, List<MatchLocation> locations,
            MatchRepository.NeedChangeListener listener) {
        this.esportId = esportId;
        this.locations = locations;
        this.listener = listener;
    }

    @Override
    public Observable<Integer> execute() {
        Observable<Integer> start = MatchRepository.getInstance().startGame(esportId, locations)
                .compose(applySchedulers());
        if (listener == null) {
            return start;
        }
        return Observable.<Boolean>create(emitter -> listener.onNeedChange(() -> {
            emitter.onNext(true);
            emitter.onComplete();
        })).subscribeOn(AndroidSchedulers.mainThread()).flatMap(agreed -> start);
    }
}
