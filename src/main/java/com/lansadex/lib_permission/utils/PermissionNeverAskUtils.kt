/*
 * Persists, in the default MMKV store under one key, the permission names marked as never-ask,
 * kept as one string joined with ", ". The add methods split that string into a set so repeats
 * collapse, merge the new names and write it back, while the query methods split the same string
 * and check membership.
 */
package com.lansadex.lib_permission.utils

import com.tencent.mmkv.MMKV

object PermissionNeverAskUtils {
    private const val KEY = "PERMISSION_NEVER_ASK"
    private val mmkv: MMKV by lazy { MMKV.defaultMMKV() }

    fun add(permission: String) {
        val string = mmkv.decodeString(KEY)
        if (string == null) {
            mmkv.encode(KEY, permission)
            return
        }
        // joinToString's default separator is ", ", matching this split, so stored "A" plus
        // add("B") becomes "A, B", and adding "A" again leaves it unchanged.
        val set = string.split(", ").toMutableSet()
        set.add(permission)
        mmkv.encode(KEY, set.joinToString())
    }

    fun add(permission: List<String>) {
        val string = mmkv.decodeString(KEY)
        if (string == null) {
            mmkv.encode(KEY, permission.joinToString())
            return
        }
        val set = string.split(", ").toMutableSet()
        set.addAll(permission)
        mmkv.encode(KEY, set.joinToString())
    }

    fun isNeverAsk(permission: String): Boolean {
        val string = mmkv.decodeString(KEY) ?: return false
        val list = string.split(", ")
        return permission in list
    }

    fun isNeverAsk(permission: List<String>): Boolean {
        val string = mmkv.decodeString(KEY, "")
        if (string.isNullOrEmpty()) return false
        val list = string.split(", ")
        return permission.all { it in list }
    }

    fun getMissingPermissions(permission: List<String>): List<String> {
        val string = mmkv.decodeString(KEY, "")
        if (string.isNullOrEmpty()) return permission
        val list = string.split(", ")
        return permission.filterNot { it in list }
    }
}
