package com.britevan.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.uqu.com.App;

import java.util.Set;

/** The app's settings, kept in one SharedPreferences file; models are stored as JSON. */
public class SpUtil {

    private static final SpUtil sInstance = new SpUtil();

    public static SpUtil getInstance() {
        return sInstance;
    }

    private SharedPreferences sp() {
        return App.sInstance.getSharedPreferences("app", Context.MODE_PRIVATE);
    }

    /** Writes a value under the type of the value itself. */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Set) {
            editor.putStringSet(key, (Set<String>) value);
        } else if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /** Reads a value of the type of the default, which it answers when the key is not set. */
    public Object getSharedPreference(String key, Object defaultObject) {
        if (defaultObject instanceof Integer) {
            return sp().getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp().getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp().getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp().getBoolean(key, (Boolean) defaultObject);
        }
        return sp().getString(key, (String) defaultObject);
    }

    public void putModel(String key, Object model) {
        put(key, model == null ? null : JSON.toJSONString(model));
    }

    public <T> T getModel(String key, Class<T> clazz) {
        String json = sp().getString(key, null);
        return json == null ? null : JSON.parseObject(json, clazz);
    }

    /** The display name of the coin, set by the backend's config. */
    public String getCoinUnit() {
        return (String) getSharedPreference("coinUnit", "金币");
    }
}
