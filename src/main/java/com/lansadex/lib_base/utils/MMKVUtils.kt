package com.lansadex.lib_base.utils

import com.tencent.mmkv.MMKV

/** Reads and writes the default MMKV store; MMKV must be initialised first (BaseApplication). */
object MMKVUtils {

    private val mmkv by lazy { MMKV.defaultMMKV() }

    fun save(key: String?, data: Int) {
        mmkv.encode(key, data)
    }

    fun save(key: String?, data: Long) {
        mmkv.encode(key, data)
    }

    fun save(key: String?, data: Boolean) {
        mmkv.encode(key, data)
    }

    fun save(key: String?, data: String) {
        mmkv.encode(key, data)
    }

    fun get(key: String?, defaultValue: Int): Int = mmkv.decodeInt(key, defaultValue)

    fun get(key: String?, defaultValue: Long): Long = mmkv.decodeLong(key, defaultValue)

    fun get(key: String?, defaultValue: Boolean): Boolean = mmkv.decodeBool(key, defaultValue)

    fun get(key: String?, defaultValue: String): String = mmkv.decodeString(key, defaultValue) ?: defaultValue
}
