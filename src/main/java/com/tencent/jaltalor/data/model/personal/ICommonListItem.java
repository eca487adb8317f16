/*
 * Marker interface for list item models, carrying one shared key name for a request page number.
 */
package com.tencent.jaltalor.data.model.personal;

public interface ICommonListItem {

    String KEY_REQUEST_PAGE_NO = "request_page_no";

}
