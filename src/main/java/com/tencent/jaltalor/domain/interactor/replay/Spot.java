/*
 * Holds a start and length pair, both set by the constructor.
 */
package com.tencent.jaltalor.domain.interactor.replay;

public class Spot{

    public Spot(int start, int len){
        this.start = start;
        this.len = len;
    }

    public int start;
    public int len;
}
