// Stand-in for DataFixerUpper: the JSON format.
package com.mojang.serialization;

import com.google.gson.JsonElement;

public class JsonOps implements DynamicOps<JsonElement> {
    public static final JsonOps INSTANCE = new JsonOps();

    /**
     * Identity methods absent from the library's DynamicOps.
     */
    @Override public JsonElement toJson(JsonElement input) { return input; }
    @Override public JsonElement fromJson(JsonElement json) { return json; }
}
