/*
 * Declares the per-callback check that WebViewNoticeEntity runs before calling into a web view.
 */
package com.tencent.jaltalor.helper.webview.notice;

import com.tencent.hybrid.interfaces.IHybridView;

interface NoticeFilter {

    //canHandleNotice用于notice过滤, 由于分发时需求不同,我们不单纯通过webid进行分发,可能需要其他参数进行过滤
    boolean canHandleNotice(String eventName, IHybridView view, Object filterData, String params);
}
