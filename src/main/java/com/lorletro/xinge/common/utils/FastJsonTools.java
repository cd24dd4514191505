/*
 * Wraps fastjson parsing so that bad input returns a fallback instead of throwing. A single bean
 * falls back to null, and lists and maps fall back to the empty collection created up front.
 * getBean and getBeanList print the stack trace, while the map parsers drop the error silently.
 */
package com.lorletro.xinge.common.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * FastJson工具类
 *
 */
public class FastJsonTools {

    public static <T> T getBean(String json, Class<T> cls) {
        T t = null;
        try {
            t = JSON.parseObject(json, cls);
        } catch (Exception e) {
             e.printStackTrace();
        }
        return t;
    }

    /**
     * 解析 List<Bean> 列表 example:List<Channel> list = getBeanList(jsonData, Channel.class);
     */
    public static <T> List<T> getBeanList(String string, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        try {
            // On success the empty list is replaced by whatever parseArray returns, so the empty
            // list is seen only when parsing throws.
            list = JSON.parseArray(string, clazz);
        } catch (Exception e) {
             e.printStackTrace();
        }
        return list;
    }

    /**
     * 解析时，先不用解析成Bean，解析成List<Map<String, Object>>
     */
    public static List<Map<String, Object>> getlistMap(String jsonData) {
        List<Map<String, Object>> ret = new ArrayList<Map<String, Object>>();
        try {
            // The anonymous TypeReference subclass keeps the full generic type, which a Class
            // argument cannot express, so fastjson builds a Map for each array element.
            ret = JSON.parseObject(jsonData, new TypeReference<List<Map<String, Object>>>() {
            });
        } catch (Exception e) {
        }
        return ret;
    }

    /***
     * @param objectStr  example:  String objectStr = "{\"name\":\"mkyong\", \"age\":33}";
     * @return 解析得到的 Map<String,Object>，解析失败时为空Map
     */
    public static Map<String, Object> getMap(String objectStr) {
        Map<String, Object> map = new HashMap<>();
        try {
            map = JSON.parseObject(objectStr, new TypeReference<Map<String, Object>>() {
            });
        } catch (Exception e) {
        }
        return map;
    }

}
