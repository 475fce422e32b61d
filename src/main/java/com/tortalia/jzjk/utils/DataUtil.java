/*
 * Turns a reply like {"code","msg","data":[...]} into a List of T with Gson. T is read from the
 * generic superclass, which carries a type argument only when the caller creates an anonymous
 * subclass. With a plain new DataUtil<Bean>(), the cast to ParameterizedType fails, the exception
 * is caught, and an empty list comes back.
 */
package com.tortalia.jzjk.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 用匿名子类取得T: new DataUtil<Bean>() {}.zhuanHua(json)
 */
public class DataUtil<T> {

    /**
     * Returns the "data" array of {"code","msg","data":[...]}; never null.
     */
    public List<T> zhuanHua(String json) {
        List<T> list = null;
        try {
            Type t = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            JsonElement data = JsonParser.parseString(json).getAsJsonObject().get("data");
            // A missing data key, a JSON null, or an object instead of an array all end in the
            // empty list, never null.
            if (data != null && data.isJsonArray()) {
                list = new Gson().fromJson(data, TypeToken.getParameterized(List.class, t).getType());
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return list != null ? list : new ArrayList<T>();
    }
}
