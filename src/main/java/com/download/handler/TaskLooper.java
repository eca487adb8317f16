/*
 * A single worker thread that drains a FIFO of runnables. post and quit wake it through notifyAll
 * on the same monitor.
 */
package com.download.handler;

import java.util.ArrayDeque;

/**
 * 命名的工作线程：start 之后按投递顺序逐条处理消息（之前投递的消息排队等待）；
 * quit 在处理完已投递的消息后结束线程，之后可再次 start
 */
public class TaskLooper {
    private final String name;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private Thread worker;
    private boolean quitting;

    public TaskLooper(String name) {
        this.name = name;
    }

    public synchronized boolean isAlive() {
        // Returns false as soon as quit is called, even while the worker still drains queued
        // tasks.
        return worker != null && !quitting;
    }

    public synchronized void start() {
        // Clearing quitting lets a worker that is still draining keep running, so no second thread
        // is started.
        quitting = false;
        if (worker == null) {
            worker = new Thread(this::loop, name);
            // Daemon, so an idle looper does not keep the process alive.
            worker.setDaemon(true);
            worker.start();
        }
    }

    public synchronized void quit() {
        quitting = true;
        notifyAll();
    }

    synchronized void post(Runnable r) {
        queue.add(r);
        notifyAll();
    }

    private void loop() {
        while (true) {
            Runnable r;
            synchronized (this) {
                while (queue.isEmpty()) {
                    // quit takes effect only once the queue is empty; clearing worker lets a later
                    // start make a new thread.
                    if (quitting) {
                        worker = null;
                        return;
                    }
                    try {
                        wait();
                    } catch (InterruptedException e) {
                        // An interrupt while idle ends the thread; later posts wait in the queue
                        // until start runs again.
                        worker = null;
                        return;
                    }
                }
                r = queue.poll();
            }
            // Runs outside the lock, so post and quit are not blocked while a task runs.
            r.run();
        }
    }
}
