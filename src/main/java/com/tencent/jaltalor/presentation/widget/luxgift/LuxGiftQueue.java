/*
 * Synchronized queue over a LinkedList that is kept in descending price order. add inserts each
 * item before the first entry with a strictly lower price, so poll returns the highest price first
 * and equal prices keep their arrival order.
 */
package com.tencent.jaltalor.presentation.widget.luxgift;

import java.util.LinkedList;

/**
 * 对LinkedList的封装。排序队列
 */
public class LuxGiftQueue <T extends IGiftPriceFetcher> {
    private LinkedList<T> queue = new LinkedList<>();
    /**
     * 插入的对象实现了IGiftPriceFetcher则插入
     * 按照 getPrice() 降序排序
     */
    public synchronized void add(T t) {
        if (t == null) {
            return;
        }
        // For prices [9,5,5], adding 5 finds no lower price, so i reaches 3 and the item is
        // appended.
        int i = 0;
        for (T item : queue) {
            if (t.getPrice() > item.getPrice()) {
                break;
            }
            i++;
        }

        if (i < queue.size()) {
            queue.add(i, t);
        } else {
            queue.add(t);
        }
    }

    public synchronized T poll() {
        return queue.poll();
    }

    public synchronized boolean isEmpty() {
        return queue.isEmpty();
    }

    public synchronized void clear() {
        queue.clear();
    }
}
