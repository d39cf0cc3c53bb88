/*
 * Wraps the default MMKV store in typed save and get helpers for ad data. Strings and primitives
 * map straight to MMKV encode and decode calls, and single Parcelables are stored natively. Lists
 * of Parcelables are written by Gson as a JSON string, so a list saved with saveList must be read
 * back with getList rather than the Parcelable get.
 */
package com.sc.lib_ad

import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

/**
 *描述：保存和获取广告相关数据
 */
object AdMMKVUtils {
    /**
     * Lazy, so the default MMKV instance is first fetched when any method here is first called.
     */
    private val mmkv: MMKV by lazy { MMKV.defaultMMKV() }

    /**
     * 移除
     */
    fun remove(key: String?) {
        mmkv.remove(key)
    }

    /**
     * 保存
     */
    fun save(key: String?, data: String?) {
        mmkv.encode(key, data)
    }

    fun save(key: String?, data: Int) {
        mmkv.encode(key, data)
    }

    fun save(key: String?, data: Long) {
        mmkv.encode(key, data)
    }

    fun save(key: String?, data: Boolean) {
        mmkv.encode(key, data)
    }

    fun save(key: String?, data: Double) {
        mmkv.encode(key, data)
    }

    fun save(key: String?, data: Float) {
        mmkv.encode(key, data)
    }

    /**
     * save Parcelable
     * @param key 存储对象的key
     * @param data 序列化对象项
     */
    fun <T : Parcelable> save(key: String?, data: T?) {
        mmkv.encode(key, data)
    }

    fun <T : Parcelable> saveList(key: String?, datas: List<T>?) {
        val json: String = Gson().toJson(datas)
        mmkv.encode(key, json)
    }

    /**
     * 获取
     */
    fun get(key: String?, defaultValue: String): String {
        // decodeString gives null for a missing key, which is replaced by defaultValue.
        return mmkv.decodeString(key) ?: defaultValue
    }

    fun get(key: String?, defaultValue: Int): Int {
        return mmkv.decodeInt(key, defaultValue)
    }

    fun get(key: String?, defaultValue: Long): Long {
        return mmkv.decodeLong(key, defaultValue)
    }

    fun get(key: String?, defaultValue: Boolean): Boolean {
        return mmkv.decodeBool(key, defaultValue)
    }

    fun get(key: String?, defaultValue: Double): Double {
        return mmkv.decodeDouble(key, defaultValue)
    }

    fun get(key: String?, defaultValue: Float): Float {
        return mmkv.decodeFloat(key, defaultValue)
    }

    /**
     * get Parcelable
     *
     * @param key 存储对象的key
     * @param tClass class of data
     * @param <T>    数据对象
     * @return 序列化对象对项
     */
    fun <T : Parcelable> get(key: String?, tClass: Class<T>): T {
        // The !! throws NullPointerException when nothing is decoded for the key.
        return mmkv.decodeParcelable(key, tClass)!!
    }

    fun <T : Parcelable> getList(key: String?, tClass: Class<T>?): ArrayList<T> {
        return try {
            val json = mmkv.decodeString(key, "")
            // A missing key decodes to the empty default and yields an empty list; JSON that fails
            // to parse is caught below and also yields an empty list.
            if (json.isNullOrEmpty()) {
                ArrayList()
            } else {
                Gson().fromJson(
                    json,
                    TypeToken.getParameterized(ArrayList::class.java, tClass).type
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ArrayList()
        }
    }
}
