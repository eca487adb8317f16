/*
 * Combines the user's own card count and the general card info into one Pair through
 * UnionObservableUtil.union, with own card first and info second. Each side becomes Optional.Some
 * with its result, or stays Optional.None if its request reported an exception, which is logged.
 * One side failing never hides the other.
 */
package com.tencent.jaltalor.domain.interactor.toutiao;

import android.util.Pair;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.domain.interactor.union.UnionObservableUtil;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.kotlin.extensions.Optional;

import io.reactivex.Observable;

/**
 * 获取用户头条信息和卡片次数信息
 */
public class GetToutiaoInfoAndOwnCard extends Usecase<Pair<Optional,Optional>> {
    public static final String TAG = "GetToutiaoInfoAndOwnCard";

    private GetOwnToutiaoCard getOwnToutiaoCard = new GetOwnToutiaoCard();
    private QueryToutiaoCardInfo queryToutiaoCardInfo = new QueryToutiaoCardInfo();

    @Override
    public Observable<Pair<Optional,Optional>> execute() {
        // The own-card request is tied to the logged-in user, so when AccountUtil.isLogin() is
        // false, null is passed in its place.
        return UnionObservableUtil.union(AccountUtil.isLogin() ? getOwnToutiaoCard : null, queryToutiaoCardInfo, (getOwnToutiaoCardUnionResult, queryToutiaoCardInfoUnionResult) -> {
            Optional ownToutiao = Optional.None.INSTANCE;
            Optional toutiaoInfo = Optional.None.INSTANCE;
            if (getOwnToutiaoCardUnionResult.exception == null) {
                ownToutiao = new Optional.Some<>(getOwnToutiaoCardUnionResult.result);
            } else {
                GLog.e(TAG, "getOwnToutiaoCard error, " + getOwnToutiaoCardUnionResult.exception.getMessage());
            }

            if (queryToutiaoCardInfoUnionResult.exception == null) {
                toutiaoInfo = new Optional.Some<>(queryToutiaoCardInfoUnionResult.result);
            } else {
                GLog.e(TAG, "queryToutiaoCardInfo error, " + queryToutiaoCardInfoUnionResult.exception.getMessage());
            }

            return new Pair<>(ownToutiao, toutiaoInfo);
        });
    }
}
