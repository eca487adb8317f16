package com.tencent.jaltalor.domain.repository;

import io.a.ab;

public interface IArkShareRepository {

    /**
     * roomId is a String here, unlike the long room ids elsewhere.
     */
    ab<String> getArkShareContent(int type,String roomId);

}
