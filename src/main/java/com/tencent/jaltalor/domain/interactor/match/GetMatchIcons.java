/*
 * Provides the match icons as a SparseArray keyed by icon id. execute() returns the icon
 * Observable from the individual-match repository singleton. The private getData() fills that
 * repository's shared mIcons array with generated entries and emits the array.
 */
package com.tencent.jaltalor.domain.interactor.match;

import android.annotation.SuppressLint;
import android.util.SparseArray;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.match.MatchIconItem;
import com.tencent.jaltalor.data.repository.MatchIndividualRepositoryImpl;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * @Summary 获取图标
 */

public class GetMatchIcons extends Usecase<SparseArray<MatchIconItem>> {

    @Override
    public Observable<SparseArray<MatchIconItem>> execute() {
        // Unlike the other use cases here, this Observable is returned without applySchedulers(),
        // so it keeps whatever scheduling the repository gives it.
        return MatchIndividualRepositoryImpl.getInstance().getIcons();
    }

    @SuppressLint("HardcodedStringDetector")
    private Observable<SparseArray<MatchIconItem>> getData() {
        return Observable.create(new ObservableOnSubscribe<SparseArray<MatchIconItem>>() {
                    @Override
                    public void subscribe(ObservableEmitter<SparseArray<MatchIconItem>> emitter) throws Exception {
                        // Ten placeholder items are generated, with ids 0 to 9. All of them share
                        // the same name and URL.
                        for (int index = 0; index < 10; index++) {
                            MatchIconItem item = new MatchIconItem();
                            item.iconId = index;
                            item.iconName = "123";
                            item.iconUrl = "http://avatar.example/head/PiajxSqBRaEJAa89hzOicZMlf5uicNbYdA5TF8SYsPHGMc/140";
                            // SparseArray.put replaces any existing item with the same id, so
                            // repeated runs overwrite keys 0 to 9 instead of adding duplicates.
                            MatchIndividualRepositoryImpl.getInstance().mIcons.put(item.iconId, item);
                        }
                        // The emitted object is the repository's own array, not a copy, so
                        // subscribers and the repository share it.
                        emitter.onNext(MatchIndividualRepositoryImpl.getInstance().mIcons);
                        emitter.onComplete();

                    }
                }
        );
    }
}
