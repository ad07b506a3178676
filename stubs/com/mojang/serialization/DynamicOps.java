// Stand-in for DataFixerUpper: a data format, read and written here through JSON.
package com.mojang.serialization;

import com.google.gson.JsonElement;

public interface DynamicOps<T> {
    JsonElement toJson(T input);
    T fromJson(JsonElement json);
}
