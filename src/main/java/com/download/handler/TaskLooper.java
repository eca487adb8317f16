package com.download.handler;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * 命名的工作线程，按投递顺序逐条处理消息
 */
public class TaskLooper {
    private final LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();

    public TaskLooper(String name) {
        Thread thread = new Thread(() -> {
            while (true) {
                try {
                    queue.take().run();
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, name);
        thread.setDaemon(true);
        thread.start();
    }

    void post(Runnable r) {
        queue.offer(r);
    }
}
