/*
 * Reports a multi-file copy: the start with its totals, per-file events keyed by index, overall
 * progress, and final success or fatal failure. Every method's default body only logs its
 * arguments under one tag, so implementers override just the events they need.
 */
package com.lansadex.lib_base.listener

import android.util.Log
import com.lansadex.lib_base.recycler.sizeInUnit

interface OnProgressListener {
    /**
     * 开始复制任务回调
     */
    fun onStart(totalFiles: Int, totalBytes: Long) {
        Log.d(
            TAG,
            """
            onStart:
            totalFiles(文件数量) = $totalFiles
            totalBytes(总大小) = $totalBytes
        """.trimIndent()
        )
    }

    /**
     * 每个任务开始复制回调
     * @param index Int 任务位置
     */
    fun onCopyStart(index: Int, inputPath: String, outputPath: String) {
        Log.d(
            TAG,
            """
            onCopyStart:
            index(任务位置) = $index
            inputPath(输入位置) = $inputPath
            outputPath(输出位置) = $outputPath
        """.trimIndent()
        )
    }

    /**
     * 复制代码进度更新回调
     * @param progress Float 一个任务的复制进度
     * @param copiedBytes Long 已复制数据
     * @param totalBytes Long 数据大小
     * @param speed Float 传输速度
     * @param remainingTime Float 预计时间
     */
    fun onCopyProgressUpdate(
        index: Int,
        progress: Float,
        copiedBytes: Long,
        totalBytes: Long,
        speed: Float,
        remainingTime: Float
    ) {
        // progress is a fraction that is scaled and truncated, so 0.456 logs as 45%. Byte counts
        // and speed use sizeInUnit's defaults, MB with two decimals, so 1572864 logs as 1.50 MB,
        // and anything under 0.01 MB, including 0, logs as 0.01 MB. remainingTime is truncated, so
        // 12.9 logs as 12秒.
        Log.d(
            TAG,
            """
            onProgressUpdate:
            index(任务位置) = $index
            progress(已复制) = ${(progress * 100).toInt()}%
            copiedBytes(已传输数据) = ${copiedBytes.sizeInUnit(includeUnit = true)}
            totalBytes(数据大小) = ${totalBytes.sizeInUnit(includeUnit = true)}
            speed(传输速度) = ${speed.sizeInUnit(includeUnit = true)}/s
            remainingTime(预计时间) = ${remainingTime.toLong()}秒
        """.trimIndent()
        )
    }

    /**
     * 任务复制成功回调
     */
    fun onCopySuccess(index: Int, inputPath: String, outputPath: String) {
        Log.d(
            TAG,
            """
            onCopySuccess:
            index(任务位置) = $index
            inputPath(输入位置) = $inputPath
            outputPath(输出位置) = $outputPath
        """.trimIndent()
        )
    }

    /**
     * 复制失败回调
     * @param throwable Throwable 异常信息
     */
    fun onCopyFail(index: Int, throwable: Throwable) {
        // The three-argument Log.e also writes the throwable's stack trace; a single file's
        // failure is logged at error level, apart from onFail.
        Log.e(
            TAG,
            "onFail:\n index(任务位置) = $index", throwable
        )
    }

    /**
     * 复制进度更新回调
     * @param progress Float 全部任务复制进度
     * @param copiedBytes Long 已复制数据
     * @param totalBytes Long 数据大小
     * @param speed Float 传输速度
     * @param remainingTime Float 预计时间
     */
    fun onProgressUpdate(
        progress: Float,
        copiedBytes: Long,
        totalBytes: Long,
        speed: Float,
        remainingTime: Float
    ) {
        // Uses the same formatting as the per-file update; decimals follow the default Locale, so
        // some locales print a comma.
        Log.d(
            TAG,
            """
            onProgressUpdate:
            progress(已复制) = ${(progress * 100).toInt()}%
            copiedBytes(已传输数据) = ${copiedBytes.sizeInUnit(includeUnit = true)}
            totalBytes(数据大小) = ${totalBytes.sizeInUnit(includeUnit = true)}
            speed(传输速度) = ${speed.sizeInUnit(includeUnit = true)}/s
            remainingTime(预计时间) = ${remainingTime.toLong()}秒
        """.trimIndent()
        )
    }

    /**
     * 所有任务复制成功回调
     */
    fun onSuccess() {
        Log.d(TAG, "onSuccess: 所有任务执行完毕")
    }

    /**
     * 发生不可修复的错误
     * @param throwable Throwable 异常信息
     */
    fun onFail(throwable: Throwable) {
        // Meant for errors that end the whole copy, as opposed to onCopyFail for one file.
        Log.e(TAG, "onFail: 发生错误", throwable)
    }

    companion object {
        /**
         * All default logs share this one tag, so filtering on it shows every event.
         */
        private const val TAG = "OnProgressListener"
    }
}
