package com.tencent.xadlibrary.callback;

/**
 * The name HighlightAdController gives a chain step; it is a Callback2.
 */
public interface Callback<P, R> extends Callback2<P, R> {
}
