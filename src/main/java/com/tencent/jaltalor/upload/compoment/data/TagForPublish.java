package com.tencent.jaltalor.upload.compoment.data;

import com.alibaba.a.a.b_2;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public class TagForPublish implements Serializable {
    @b_2(b = "tag_name")
    @Nullable
    public String name = null;

    /**
     * Boxed Integer, so id can be set to null even though it starts at 0.
     */
    @b_2(b = "tag_id")
    public Integer id = 0;
}
