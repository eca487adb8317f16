package com.tencent.jaltalor.data.model.webconfig;

/**
 * A configured page of the accompany center: url, how it opens (openType, 1 the configured page), and its type and page info.
 */
public class SkillPageConfig {
    public String url;
    public int openType;
    public int type;
    public String pageInfo;
}
