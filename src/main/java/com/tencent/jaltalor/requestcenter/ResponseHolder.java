/*
 * Carries one emission from BaseRequestJob's observable; the job fills only data.
 */
package com.tencent.jaltalor.requestcenter;

import okhttp3.Response;

class ResponseHolder {
    Object data;

    Response response;
}
