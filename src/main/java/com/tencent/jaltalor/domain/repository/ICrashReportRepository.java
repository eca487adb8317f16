/*
 * Both methods return void, unlike the Observable-based repositories; a crash is written from its
 * time, a writeSyn flag and a message.
 */
package com.tencent.jaltalor.domain.repository;

public interface ICrashReportRepository {

    void writeSynCrash(long time, boolean writeSyn, String msg);

    void delayReportCrash();
}
