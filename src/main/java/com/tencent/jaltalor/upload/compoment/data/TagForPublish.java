/*
 * Serializable publish tag whose name and id map through fastjson to the JSON keys tag_name and
 * tag_id.
 */
package com.tencent.jaltalor.upload.compoment.data;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public class TagForPublish implements Serializable {
    @JSONField(name = "tag_name")
    @Nullable
    public String name = null;

    @JSONField(name = "tag_id")
    public Integer id = 0;
}
