/*
 * Pairs a model state with a video index for live AI control; toString prints both.
 */
package com.tencent.jaltalor.data.model.ai;

public class LiveAiControlData {
    public AiModelState modelState;
    public long videoIndex;

    @Override
    public String toString() {
        return "LiveAiControlData{" +
                "modelState=" + modelState +
                ", videoIndex=" + videoIndex +
                '}';
    }
}
