/*
 * Pins down the recycler package's helpers with small worked cases: chunking a list by index,
 * taking the first n items out of a list, formatting numbers with or without rounding, byte sizes
 * in binary and decimal units, and dp and sp at xxhdpi, where one unit is three pixels.
 */
package com.lansadex.lib_base.recycler

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class RecyclerExtensionTest {

    @Test
    fun splitAcceptsEveryChunkIndexAndNoMore() {
        val ten = (0 until 10).toList()
        // Ten items in three chunks gives chunks of 4, 4 and 2, so index 2 holds 8 and 9 and index
        // 3 is out of range.
        assertEquals(listOf(8, 9), ten.split(3, 2))
        assertThrows(IllegalArgumentException::class.java) { ten.split(3, 3) }
        // count 4 gives chunks of 3, so there are 4 chunks and the last holds one item.
        assertEquals(listOf(9), ten.split(4, 3))
    }

    @Test
    fun takeAndRemoveRemovesOnlyTheTakenElements() {
        val list = mutableListOf(1, 2, 1, 2, 3)
        assertEquals(listOf(1, 2), list.takeAndRemove(2))
        assertEquals(listOf(1, 2, 3), list)
    }

    @Test
    fun roundWithoutRoundingCutsTheDigits() {
        assertEquals("1.24", 1.239.round())
        assertEquals("1.23", 1.239.round(round = false))
        assertEquals("0.29", 0.29.round(round = false))
        assertEquals("0.2", 0.29f.round(1, round = false))
    }

    @Test
    fun sizeInUnitDividesByTheNamedUnit() {
        // 1,572,864 is 1.5 * 1024 * 1024 for MB, while DISK_MB and DISK_KB divide by 1,000,000 and
        // 1,000.
        assertEquals("1.50", 1_572_864.sizeInUnit(unit = SizeUnit.MB))
        assertEquals("1.50", 1_500_000.sizeInUnit(unit = SizeUnit.DISK_MB))
        assertEquals("2.00", 2000.sizeInUnit(unit = SizeUnit.DISK_KB))
        assertEquals("0.01", 0.sizeInUnit())
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    fun dpAndSpValuesConvertToPixels() {
        assertEquals(36, 12.dp2px)
        assertEquals(36f, 12f.dp2px, 0.001f)
        assertEquals(36, 12.sp2px)
        assertEquals(1.5f, 0.5f.sp2px, 0.001f)
    }
}
