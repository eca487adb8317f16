/*
 * Pulls pending CommandItem lists and reports a command's result back, naming the command by its
 * creation time in milliseconds and its index id, with an int result code and String extras.
 */
package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.cloudcommand.CommandItem;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface ICloudCommandRepository {

    /**
     * 获取将要执行的Command
     */
    Observable<List<CommandItem>> getCloudCommand();

    /**
     * 上报CloudCommand的执行结果
     *
     * @param commandCreateTimeMs 该条命令的创建时间
     * @param indexesId           CloudCommand的index标识
     */
    Observable<Boolean> reportCommandResult(long commandCreateTimeMs, int resultCodeValue, Map<String, String> extras, int indexesId);
}
