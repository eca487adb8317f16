/*
 * Fetches share content as a String for an int type and a room id String.
 */
package com.tencent.jaltalor.domain.repository;

import io.reactivex.Observable;

public interface IArkShareRepository {

    Observable<String> getArkShareContent(int type,String roomId);

}
