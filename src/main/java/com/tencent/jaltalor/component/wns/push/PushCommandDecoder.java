/*
 * Keeps an ordered list of command dispatchers and offers each incoming PushCommand to them in
 * registration order until one accepts it. Adding and removing lock the list, and dispatch
 * iterates a copy taken under the same lock.
 */
package com.tencent.jaltalor.component.wns.push;

import com.tencent.jaltalor.component.utils.GLog;

import java.util.ArrayList;

/**
 * 推送命令处理类
 */
class PushCommandDecoder {
    final private static String TAG = "PushCommandDecoder";
    /**
     * 推送的命令解析器
     */
    private ArrayList<IPushDispatcher<PushCommand>> commandDispatchers;

    public PushCommandDecoder() {
        commandDispatchers = new ArrayList<>();
    }

    /**
     * 分发命令
     */
    public void dispatchCommand(PushCommand pushCommand) {
        GLog.i(TAG, "Receive push command cmd=" + pushCommand.pushCmd);
        // With no dispatcher registered, or when every dispatcher returns false, the command is
        // only logged above and goes no further.
        if (commandDispatchers != null && commandDispatchers.size() > 0) {
            boolean ret = false;
            ArrayList<IPushDispatcher<PushCommand>> snapshot;
            synchronized (commandDispatchers) {
                // Copying under the lock lets dispatchers add or remove themselves during dispatch
                // without disturbing this loop; such changes apply from the next command.
                snapshot = new ArrayList<>(commandDispatchers);
            }
            for (IPushDispatcher<PushCommand> dispatcher : snapshot) {
                ret = dispatcher.dispatch(pushCommand);
                if (ret) {
                    GLog.i(TAG, "Receive push command dispatch by " + dispatcher.getDispatcherName());
                    break;
                }
            }
        }
    }

    /**
     * 添加命令分发
     */
    public void addCommandDispatcher(IPushDispatcher<PushCommand> commandDispatcher) {
        synchronized (commandDispatchers) {
            // Duplicates, judged by equals, are ignored, so a dispatcher registered twice is still
            // offered each command once.
            if (!commandDispatchers.contains(commandDispatcher)) {
                commandDispatchers.add(commandDispatcher);
            }
        }
    }

    /**
     * 移除命令分发
     */
    public void removeCommandDispatcher(IPushDispatcher<PushCommand> commandDispatcher) {
        synchronized (commandDispatchers) {
            if (commandDispatchers.contains(commandDispatcher)) {
                commandDispatchers.remove(commandDispatcher);
            }
        }
    }
}
