/*
 * Database row for a fan-brand style, with styleId marked unique. The other fields stay null until
 * they are set.
 */
package com.tencent.jaltalor.component.danmaku.business.entity;

import com.tencent.jaltalor.component.db.Entity;
import com.tencent.jaltalor.component.db.unique;

public class FansBrandStyleEntity extends Entity {

    @unique
    public String styleId;

    public String version;

    public String largeBgUrl;

    public String smallBgUrl;

    public String jumpUrl;
}
