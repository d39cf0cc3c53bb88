package com.lansadex.lib_base.utils

import android.content.Context
import java.io.File
import java.util.Locale

/** The app's cache folders: internal cacheDir and, when present, externalCacheDir. */
object CacheDataManager {

    private fun cacheDirs(context: Context) = listOfNotNull(context.cacheDir, context.externalCacheDir)

    /** Total size as text, e.g. "0B", "12.50KB", "3.20MB". */
    fun getTotalCacheSize(context: Context): Result<String> = runCatching {
        formatSize(cacheDirs(context).sumOf { size(it) })
    }

    /** Deletes everything inside the cache folders; the folders stay. */
    fun clearAllCache(context: Context) {
        // A folder that cannot be listed is skipped.
        cacheDirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    private fun size(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { size(it) } ?: 0 else file.length()

    private fun formatSize(size: Long): String {
        val units = listOf("B", "KB", "MB", "GB", "TB")
        var value = size.toDouble()
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        // For example, 12800 bytes gives "12.50KB". TB is the last unit, so larger sizes show as
        // thousands of TB. The decimal separator follows the default locale.
        return if (unit == 0) "${size}B" else String.format(Locale.getDefault(), "%.2f%s", value, units[unit])
    }
}
