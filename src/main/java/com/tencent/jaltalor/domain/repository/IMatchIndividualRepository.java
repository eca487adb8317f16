/*
 * Declares icon access: an Observable SparseArray of MatchIconItem keyed by int, and a synchronous
 * getIcon by int key.
 */
package com.tencent.jaltalor.domain.repository;

import android.util.SparseArray;

import com.tencent.jaltalor.data.model.match.MatchIconItem;

import io.reactivex.Observable;

public interface IMatchIndividualRepository {
    Observable<SparseArray<MatchIconItem>> getIcons();
    MatchIconItem getIcon(int key);
}
