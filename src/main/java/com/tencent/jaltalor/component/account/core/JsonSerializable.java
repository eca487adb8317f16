/*
 * Contract for objects that round-trip through a JSONObject: setter, getter that must reflect
 * later changes, and a type check; KEY_CLASS_NAME names the class-name entry.
 */
package com.tencent.jaltalor.component.account.core;

import org.json.JSONObject;

public interface JsonSerializable {

    public static final String KEY_CLASS_NAME = "className";

    /**
     * @return setJSONObject方法设置的对象，并且调用一些set方法对当前对象内容进行修改后，需要同步更新json对象，然后再返回
     */
    public JSONObject getJSONObject();

    /**
     * set需要序列化的json对象
     */
    public void setJSONObject(JSONObject json);

    /**
     * 子类如果有在json中存储类型信息是否正确的判断函数
     */
    public boolean isInstanceof(JSONObject obj);

}
