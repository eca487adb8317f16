package com.tencent.jaltalor.core.accompany.request;

/**
 * The two parts of an answer that joins two requests (e.g. a skill profile and its comments).
 */
public class AccompanyAnchorData {
    private Object first;
    private Object second;

    public AccompanyAnchorData() {
    }

    public AccompanyAnchorData(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public Object getFirst() {
        return first;
    }

    public Object getSecond() {
        return second;
    }
}
