/*
 * Process-wide access point for private message settings: getInstance returns one lazily created
 * instance, and each interface method forwards to a repository owned by that instance.
 */
package com.tencent.jaltalor.data.model.personal;

import com.tencent.jaltalor.data.repository.PrivateMsgConditionRepositoryImpl;

/**
 * 管理我的私信全局设置
 */
public class PrivateMsgCondition implements IPrivateMsgCondition {

    //单例模式
    private PrivateMsgCondition() {

    }

    /**
     * Created together with the single instance, so all callers share this repository and any
     * state it keeps.
     */
    private PrivateMsgConditionRepositoryImpl repository = new PrivateMsgConditionRepositoryImpl();

    public static PrivateMsgCondition getInstance() {
        return PrivateMsgConditionHolder.instance;
    }

    /**
     * The holder class is loaded, and the instance built, only on the first getInstance call; JVM
     * class initialization makes that creation happen once even across threads.
     */
    private static class PrivateMsgConditionHolder {
        private static PrivateMsgCondition instance = new PrivateMsgCondition();
    }


    @Override
    public boolean hasData() {
        return repository.hasData();
    }

    @Override
    public void getOnline() {
        repository.getOnline();
    }

    @Override
    public int getRecvMsg() {
        return repository.getRecvMsg();
    }

    @Override
    public int getRecvFollowMsg() {
        return repository.getRecvFollowMsg();
    }
}
