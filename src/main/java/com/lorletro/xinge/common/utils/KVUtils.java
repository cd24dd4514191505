/*
 * Stores and reads primitives, strings, string sets, bytes and Parcelables by key in MMKV's
 * default store. Every method looks up MMKV.defaultMMKV() on each call and the class holds no
 * fields, so all instances returned by defaultKV() read and write the same data. MMKV must be
 * initialized before any of these methods runs.
 */
package com.lorletro.xinge.common.utils;

import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import java.util.HashSet;
import java.util.Set;

/**
 * 数据封装
 */
public class KVUtils {

    /**
     * Returns a new instance each time; sharing happens through the store, not through the object.
     */
    public static KVUtils defaultKV() {
        return new KVUtils();
    }

    public void clearAll(){
        // Wipes every key in the default store, including keys written by other code.
        MMKV.defaultMMKV().clearAll();
    }
    //----------------------------------------------自定义的encode/decode-------------------------------------------------//

    public boolean encode(String key, boolean value) {
        // The boolean result is MMKV's report of whether the write succeeded; the other encode
        // overloads return the same.
        return MMKV.defaultMMKV().encode(key, value);
    }

    public boolean decodeBool(String key) {
        // A missing key reads as false; the numeric decoders below likewise default to 0, and the
        // string, set, byte and Parcelable decoders to null.
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return MMKV.defaultMMKV().decodeBool(key, defaultValue);
    }

    public boolean encode(String key, int value) {
        return MMKV.defaultMMKV().encode(key, value);
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public int decodeInt(String key, int defaultValue) {
        return MMKV.defaultMMKV().decodeInt(key, defaultValue);
    }

    public boolean encode(String key, long value) {
        return MMKV.defaultMMKV().encode(key, value);
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0);
    }

    public long decodeLong(String key, long defaultValue) {
        return MMKV.defaultMMKV().decodeLong(key, defaultValue);
    }

    public boolean encode(String key, float value) {
        return MMKV.defaultMMKV().encode(key, value);
    }

    public float decodeFloat(String key) {
        return decodeFloat(key, 0);
    }

    public float decodeFloat(String key, float defaultValue) {
        return MMKV.defaultMMKV().decodeFloat(key, defaultValue);
    }

    public boolean encode(String key, double value) {
        return MMKV.defaultMMKV().encode(key, value);
    }

    public double decodeDouble(String key) {
        return decodeDouble(key, 0);
    }

    public double decodeDouble(String key, double defaultValue) {
        return MMKV.defaultMMKV().decodeDouble(key, defaultValue);
    }

    public boolean encode(String key, String value) {
        return MMKV.defaultMMKV().encode(key, value);

    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        return MMKV.defaultMMKV().decodeString(key, defaultValue);
    }

    public boolean encode(String key, Set<String> value) {
        return MMKV.defaultMMKV().encode(key, value);

    }

    public Set<String> decodeStringSet(String key) {
        return decodeStringSet(key, null);
    }

    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        // Without an explicit class, decoded sets come back as a HashSet.
        return decodeStringSet(key, defaultValue, HashSet.class);
    }

    public Set<String> decodeStringSet(String key, Set<String> defaultValue, Class<? extends Set> cls) {
        return MMKV.defaultMMKV().decodeStringSet(key, defaultValue, cls);
    }

    public boolean encode(String key, byte[] value) {
        return MMKV.defaultMMKV().encode(key, value);
    }

    public byte[] decodeBytes(String key) {
        return decodeBytes(key, null);
    }

    public byte[] decodeBytes(String key, byte[] defaultValue) {
        return MMKV.defaultMMKV().decodeBytes(key, defaultValue);
    }

    public boolean encode(String key, Parcelable value) {
        return MMKV.defaultMMKV().encode(key, value);
    }

    public void remove(String key) {
        // Removes one key; later decodes of it return the caller's default.
        MMKV.defaultMMKV().remove(key);
    }

    /**
     * The class lets MMKV rebuild the Parcelable; a missing key returns null.
     */
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        return decodeParcelable(key, tClass, null);
    }

    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass, T defaultValue) {
        return MMKV.defaultMMKV().decodeParcelable(key, tClass, defaultValue);
    }


}
