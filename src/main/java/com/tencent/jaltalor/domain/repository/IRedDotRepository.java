package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.entity.RedDotMessage;
import com.tencent.jaltalor.data.entity.RedDotState;

import io.a.ab;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.a.d_2;

/**
 * 红点消息接口
 */

public interface IRedDotRepository {


    ab<Boolean> updateRedDotStates(@d_2 List<RedDotState> redDotStateList);

    ab<Boolean> loadRedDotStates();

    ab<Boolean> saveRedMessages(List<RedDotMessage> redDotMessageList);

    ab<ArrayList<RedDotMessage>> refreshRedMessage(int id);

    ab<ArrayList<RedDotMessage>> loadRedDotMessages();

    /**
     * The commitServer flag is passed through by the caller on each clear.
     */
    ab<Boolean> clearRedDotMessages(boolean commitServer);

    ab<Boolean> delRedMessages(List<RedDotMessage> removeMessageList);

    /**
     * Returns a boolean directly, unlike the other methods here, which all return ab.
     */
    boolean isValidRedDotMessageLink(@d_2 List<RedDotMessage> redDotMessageList);
}
