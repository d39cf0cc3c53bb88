/*
 * Round-trips each supported value type and a list of Parcelable items through AdMMKVUtils, on
 * MMKV initialized with the test application. It then checks that after remove, get falls back to
 * its default.
 */
package com.sc.lib_ad

import android.os.Parcel
import android.os.Parcelable
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A minimal Parcelable for saveList and getList that writes only name, one string.
 */
class Item(val name: String) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)
}

@RunWith(RobolectricTestRunner::class)
class AdMMKVUtilsTest {
    @Test
    fun keepsEachSavedTypeAndRemoveForgetsIt() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        AdMMKVUtils.save("s", "text")
        AdMMKVUtils.save("i", 7)
        // 1 shl 40 does not fit in an Int, so the value comes back only if it is stored as a long.
        AdMMKVUtils.save("l", 1L shl 40)
        AdMMKVUtils.save("b", true)
        AdMMKVUtils.saveList("list", listOf(Item("a"), Item("b")))
        assertEquals("text", AdMMKVUtils.get("s", ""))
        assertEquals(7, AdMMKVUtils.get("i", 0))
        assertEquals(1L shl 40, AdMMKVUtils.get("l", 0L))
        assertEquals(true, AdMMKVUtils.get("b", false))
        assertEquals(listOf("a", "b"), AdMMKVUtils.getList("list", Item::class.java).map { it.name })

        AdMMKVUtils.remove("s")
        assertEquals("gone", AdMMKVUtils.get("s", "gone"))
    }
}
