/*
 * Wraps Gson for JSON conversion: a shared instance handles single-object parsing and serializing,
 * and a fresh instance parses arrays element by element.
 */
package com.lorletro.xinge.common.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class GsonUtils {

    public static Gson gson = new Gson();

    /**
     * Any parse failure, malformed JSON included, yields null, as does a JSON null, so a null
     * result does not say which of the two happened.
     */
    public static <T> T fromJson(String json, Class<T> classOfT){
        try {
           // The field is public and may be set to null, so it is recreated on demand.
           if(gson==null){
               gson = new Gson();
           }
            return gson.fromJson(json,classOfT);
        }catch (Exception e){
            return null;
        }
    }

    public static String toJson(Object src){
        if(gson==null){
            gson = new Gson();
        }
        return gson.toJson(src);
    }

    /**
     * 采用泛型进行解析
     * @param json
     * @param cls
     * @param <T>
     * @return
     */
    public static <T> List<T> stringToList(String json, Class<T> cls) {
        Gson gson = new Gson();
        List<T> resultList = new ArrayList<>();
        // Throws if the text is not a JSON array; unlike fromJson, nothing is caught here.
        JsonArray jsonArray = new JsonParser().parse(json).getAsJsonArray();
        for (final JsonElement elem : jsonArray) {
            resultList.add(gson.fromJson(elem, cls));
        }
        return resultList;
    }

}
