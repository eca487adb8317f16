/*
 * Adapts the hybrid layer's ThreadInterface to the app's ThreadExcutor for background work and to
 * ThreadManager's UI handler for main-thread posts. Each method silently ignores a null runnable,
 * and background posts translate the hybrid task type into an executor priority through
 * getPriority.
 */
package com.tencent.jaltalor.helper.webview.inject;

import com.tencent.hybrid.interfaces.ThreadInterface;
import com.tencent.jaltalor.component.utils.thread.ThreadExcutor;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;

public class WebViewThreadImpl implements ThreadInterface {

    @Override
    public void post(Runnable r, int type) {
        if (r != null) {
            ThreadExcutor.getInstance().post(getPriority(type), r, null, true);
        }
    }

    @Override
    public void postDownLoadTask(Runnable r, int type) {
        if (r != null) {
            ThreadExcutor.getInstance().postDownLoadTask(getPriority(type), r, null, true);
        }
    }

    @Override
    public void postImmediately(Runnable r) {
        if (r != null) {
            ThreadExcutor.getInstance().postImmediately(r, null, true);
        }
    }

    @Override
    public void postOnUiThread(Runnable runnable) {
        if (runnable != null) {
            ThreadManager.getUIHandler().post(runnable);
        }
    }

    @Override
    public void postOnUiThreadDelayed(Runnable runnable, long delayMillis) {
        if (runnable != null) {
            ThreadManager.getUIHandler().postDelayed(runnable, delayMillis);
        }
    }

    @Override
    public void cancelUiThreadJob(Runnable runnable) {
        if (runnable != null) {
            ThreadManager.getUIHandler().removeCallbacks(runnable);
        }
    }


    /**
     * Type 1 maps to 8, type 4 maps to 2, and type 2 and every other value map to 5; for example,
     * type 3 falls to the default and gets 5.
     */
    private static int getPriority(int type) {
        int priority = 5;
        switch (type) {
            case 1:
                // 核心资源加载 8
                priority = 8;
                break;
            case 2:
                // 普通web，webview的loadUrl，load很多本地资源, 5
                priority = 5;
                break;
            case 4:
                // webview的init，时间比较耗费，2
                priority = 2;
                break;
            default:
                priority = 5;
                break;
        }
        return priority;
    }
}
