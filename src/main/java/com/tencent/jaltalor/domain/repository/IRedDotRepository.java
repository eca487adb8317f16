/*
 * Declares red dot storage: states are updated or loaded, and messages are saved, refreshed by id,
 * loaded, deleted or cleared, with clearing able to commit to the server.
 */
package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.entity.RedDotMessage;
import com.tencent.jaltalor.data.entity.RedDotState;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 红点消息接口
 */

public interface IRedDotRepository {


    /**
     * The list is annotated NotNull, so a caller with no states should pass an empty list rather
     * than null.
     */
    Observable<Boolean> updateRedDotStates(@NotNull List<RedDotState> redDotStateList);

    Observable<Boolean> loadRedDotStates();

    Observable<Boolean> saveRedMessages(List<RedDotMessage> redDotMessageList);

    Observable<ArrayList<RedDotMessage>> refreshRedMessage(int id);

    Observable<ArrayList<RedDotMessage>> loadRedDotMessages();

    Observable<Boolean> clearRedDotMessages(boolean commitServer);

    Observable<Boolean> delRedMessages(List<RedDotMessage> removeMessageList);

    /**
     * Returns a boolean directly, unlike the other methods here, which all return Observable.
     */
    boolean isValidRedDotMessageLink(@NotNull List<RedDotMessage> redDotMessageList);
}
