/*
 * Holds a header name and value in final fields; toString renders them as "name: value", for
 * example "Accept: text/html".
 */
package com.tencent.jaltalor.requestcenter.param;

/**
 * One HTTP request header.
 */
public class BaseHeader {
    public final String name;
    public final String value;

    public BaseHeader(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return name + ": " + value;
    }
}
