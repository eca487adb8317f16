/*
 * Holds a model id and an action id, both 0 by default.
 */
package com.tencent.jaltalor.data.model.ai;

public class AiModelState {
    public long modelId = 0;  //模型type
    public long actionId = 0;
    @Override
    public String toString() {
        return "modelId:" + modelId+ " " + "actionId:" + actionId;
    }
}
