package com.tencent.jaltalor.data.model.live;

import com.qq.taf.jce.JceStruct;

/**
 * A block of a live frame, built from the JCE struct that the frame carries.
 */
public interface LiveData {

    /** Copies the fields of the struct into this model and returns the model. */
    LiveData getDataFromJceObj(JceStruct jceStruct);

    void setData(Object data);
}
