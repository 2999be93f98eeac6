/*
 * Captures the generic type List<S3Version> in a TypeToken subclass, so Gson can deserialize a
 * JSON array into that list type.
 */
package com.chat.base.utils;

import com.chat.base.entity.S3Version;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class LianLuUtils$1 extends TypeToken<List<S3Version>> {
    public LianLuUtils$1() {
    }
}
