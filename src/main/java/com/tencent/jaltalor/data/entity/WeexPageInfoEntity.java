/*
 * Stored record for one preloaded page, unique on urlKey with the REPLACE clause, which toPageInfo
 * turns into a WeexPageInfo.
 */
package com.tencent.jaltalor.data.entity;

import com.tencent.jaltalor.component.db.ConflictClause;
import com.tencent.jaltalor.component.db.Entity;
import com.tencent.jaltalor.component.db.uniqueConstraints;
import com.tencent.jaltalor.helper.webview.preload.WeexPageInfo;

@uniqueConstraints(clause = ConflictClause.REPLACE, columnNames = "urlKey")
public class WeexPageInfoEntity extends Entity {

    public String urlKey;

    /**
     * 原始链接
     */
    public String originUrl;

    /**
     * 预下载策略
     */
    public int preloadMode;

    /**
     * 版本号
     */
    public int version;

    /**
     * 文件路径
     */
    public String filePath;

    public WeexPageInfoEntity() {
    }

    /**
     * Builds a new WeexPageInfo from this row on each call, using the constructor that takes the
     * entity.
     */
    public WeexPageInfo toPageInfo() {
        return new WeexPageInfo(this);
    }
}
