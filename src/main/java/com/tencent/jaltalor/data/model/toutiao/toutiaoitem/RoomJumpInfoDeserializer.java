/*
 * Gson adapter that builds a RoomJumpInfo by turning the JSON object back into text and passing
 * that text to the RoomJumpInfo parser.
 */
package com.tencent.jaltalor.data.model.toutiao.toutiaoitem;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.tencent.jaltalor.component.common.jump.RoomJumpInfo;

import java.lang.reflect.Type;

public class RoomJumpInfoDeserializer implements JsonDeserializer<RoomJumpInfo> {
    @Override
    public RoomJumpInfo deserialize(final JsonElement json, final Type type, final JsonDeserializationContext context) throws JsonParseException {
        try {
            JsonObject jsonObject = json.getAsJsonObject();
            String jsonInfo = jsonObject.toString();
            return RoomJumpInfo.CREATOR.parseJumpInfo(jsonInfo);
        } catch (Throwable e) {
            return null;
        }
    }
}
