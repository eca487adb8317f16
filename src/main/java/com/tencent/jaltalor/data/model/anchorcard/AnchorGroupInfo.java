/*
 * Plain holder for one fan group, with non-null defaults for every field.
 */
package com.tencent.jaltalor.data.model.anchorcard;

public class AnchorGroupInfo {
    public long groupId = 0;
    public String name = "";
    public String logo = "";
    public int index = 0;
    public String anchorId = "";
}
