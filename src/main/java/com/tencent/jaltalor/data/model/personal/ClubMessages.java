/*
 * One page of club message items together with the page number that was requested.
 */
package com.tencent.jaltalor.data.model.personal;

import java.util.List;

public class ClubMessages {
    public List<UserMessageItem> clubMessageItems;
    public int requestPageNo;
}
