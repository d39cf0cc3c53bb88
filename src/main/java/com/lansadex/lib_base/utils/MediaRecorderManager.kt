/*
 * Records microphone audio to an AAC file through one lazily created MediaRecorder, while three
 * flags track whether it is prepared, recording or paused. Calls must follow setup(path), then
 * start, then any mix of pause and resume, and finally stop or reset; after either, setup is
 * needed again. Each control call passes through doOnHasRes, so nothing reaches the recorder
 * before a successful setup. Transitions go to the state callback, and while recording a
 * main-thread coroutine reports elapsed milliseconds, excluding paused time, about once a second.
 */
package com.lansadex.lib_base.utils

import android.media.MediaRecorder
import android.os.SystemClock

import com.orhanobut.logger.Logger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MediaRecorderManager {
    private val mediaRecorder: MediaRecorder by lazy { MediaRecorder() }
    private var isRecording = false
    private var isHasPath = false
    private var isPause = false
    /**
     * startTime, pauseTime and pauseStart are elapsedRealtime values in milliseconds; e.g. start
     * at 10,000, pause at 15,000 and resume at 18,000 give pauseTime 3,000, so at 20,000 the
     * ticker reports 7,000.
     */
    private var startTime: Long = 0
    private var pauseTime: Long = 0
    private var pauseStart: Long = 0
    private var recordingJob: Job? = null
    private var currentState = RecordingState.DEFAULT
    private var recordingTimeCallback: ((Long) -> Unit)? = null
    private var recordingStateCallback: ((RecordingState) -> Unit)? = null

    fun setRecordingTimeCallback(recordingTimeCallback: (Long) -> Unit) {
        this.recordingTimeCallback = recordingTimeCallback
    }

    fun setRecordingStateCallback(recordingStateCallback: (RecordingState) -> Unit) {
        this.recordingStateCallback = recordingStateCallback
    }

    /**
     * The audio source is set before the output format, and the format before the file and
     * encoder, the order MediaRecorder requires before prepare.
     */
    fun setup(path: String) {
        mediaRecorder.apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
            setOutputFile(path)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        }
        // A prepare failure is logged and leaves no path, so state becomes NOT_READY and later
        // calls are ignored.
        isHasPath = prepare()
        updateState(if (isHasPath) RecordingState.READY else RecordingState.NOT_READY)
    }

    private fun prepare(): Boolean {
        try {
            mediaRecorder.prepare()
            return true
        } catch (e: Exception) {
            Logger.t(MediaRecorderManager::class.java.name).e("MediaRecorder prepare failed: ${e.message}")
            return false
        }
    }

    fun start() {
        doOnHasRes {
            if (!isRecording) {
                mediaRecorder.start()
                isRecording = true
                isPause = false
                // Clearing the pause total here makes each new recording count from zero.
                startTime = SystemClock.elapsedRealtime()
                pauseTime = 0
                startRecordingTimer()
                updateState(RecordingState.RECORDING)
            }
        }
    }

    fun pause() {
        doOnHasRes {
            if (isRecording) {
                mediaRecorder.pause()
                isRecording = false
                isPause = true
                // Stores the moment of pausing; resume adds the pause length to pauseTime.
                pauseStart = SystemClock.elapsedRealtime()
                stopRecordingTimer()
                updateState(RecordingState.PAUSE)
            }
        }
    }

    fun resume() {
        doOnHasRes {
            if (isPause) {
                mediaRecorder.resume()
                isRecording = true
                isPause = false
                // pauseTime now holds how long the recording was paused in all
                pauseTime += SystemClock.elapsedRealtime() - pauseStart
                startRecordingTimer()
                updateState(RecordingState.RECORDING)
            }
        }
    }

    fun stop() {
        doOnHasRes {
            // A recording in progress or paused is stopped; the recorder then needs setup again.
            if (isRecording || isPause) {
                mediaRecorder.stop()
                isRecording = false
                isPause = false
                isHasPath = false
                stopRecordingTimer()
                updateState(RecordingState.NOT_READY)
            }
        }
    }

    fun reset() {
        doOnHasRes {
            // The recording and its ticker end too, and control calls wait for setup to run again.
            mediaRecorder.reset()
            isRecording = false
            isPause = false
            isHasPath = false
            stopRecordingTimer()
            updateState(RecordingState.DEFAULT)
        }
    }

    /**
     * Cancels the ticker and frees the native recorder; the flags and current state are left as
     * they were.
     */
    fun release() {
        stopRecordingTimer()
        mediaRecorder.release()
    }

    fun isHasRes() = isHasPath

    /**
     * Shared guard for every control call: without a prepared recorder the action is dropped and
     * only an error is logged.
     */
    private fun doOnHasRes(event: () -> Unit) {
        if (isHasPath) {
            event()
        } else {
            Logger.t(MediaRecorderManager::class.java.name).e("未准备资源")
        }
    }

    private fun startRecordingTimer() {
        // Each tick runs on the main thread and the first fires at once; the loop also ends by
        // itself once isRecording turns false.
        recordingJob = CoroutineScope(Dispatchers.Main).launch {
            while (isRecording) {
                val duration = SystemClock.elapsedRealtime() - startTime - pauseTime
                recordingTimeCallback?.invoke(duration)
                delay(1000)
            }
        }
    }

    private fun stopRecordingTimer() {
        recordingJob?.cancel()
    }

    private fun updateState(state: RecordingState) {
        currentState = state
        recordingStateCallback?.invoke(state)
    }

    /**
     * Integer division turns milliseconds since startTime into whole seconds, e.g. 65,400 ms gives
     * 65; while paused or stopped it returns 0.
     */
    fun getRecordingDuration(): Long {
        return if (isRecording) {
            (SystemClock.elapsedRealtime() - startTime) / 1000
        } else {
            0
        }
    }

    fun getCurrentState() = currentState

    fun isRecording() = isRecording

    fun isPause() = isPause

    /**
     * Passes the value straight to the recorder; setup sets encoder, format and source itself, so
     * values given here before setup are replaced.
     */
    fun setAudioEncoder(audioEncoder: Int){
        mediaRecorder.apply {
            setAudioEncoder(audioEncoder)
        }
    }

    fun setOutputFormat(outputFormat: Int){
        mediaRecorder.apply {
            setOutputFormat(outputFormat)
        }
    }

    fun setAudioSource(audioSource: Int){
        mediaRecorder.apply {
            setAudioSource(audioSource)
        }
    }

    /**
     * DEFAULT follows reset, NOT_READY a stop or failed prepare, READY a successful setup,
     * RECORDING start or resume, and PAUSE pause.
     */
    enum class RecordingState {
        DEFAULT,
        NOT_READY,
        READY,
        RECORDING,
        PAUSE
    }
}
