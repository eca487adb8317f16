package com.tencent.jaltalor.data.model.webview;

/**
 * A configured page of the accompany center: url, target, and openType 1 to open it in the browser.
 */
public class SkillPageConfig {
    public String url;
    public int openType;
    public String target;
}
