package com.tencent.jaltalor.data.model.web;

/**
 * A configured web page: its url and how it is opened.
 */
public class WebUrlInfo {
    public String url;
    public String openType;
}
