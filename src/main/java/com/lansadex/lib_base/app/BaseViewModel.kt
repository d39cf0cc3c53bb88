package com.lansadex.lib_base.app

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun toastOnMain(context: Context, msg: String) {
    // post may be called from any thread; the toast is made and shown on the main looper.
    Handler(Looper.getMainLooper()).post { Toast.makeText(context, msg, Toast.LENGTH_SHORT).show() }
}

open class BaseViewModel : ViewModel() {

    /** true between showLoading and stopLoading; both may be called from any thread. */
    private val loadingState = MutableStateFlow(false)

    fun showLoading() {
        loadingState.value = true
    }

    fun stopLoading() {
        loadingState.value = false
    }

    /** Safe from any thread; shown with the application context. */
    fun showToast(msg: String) {
        BaseApplication.application?.let { toastOnMain(it, msg) }
    }

    /** Collects the flow in viewModelScope and hands every value to block on the main thread. */
    fun <T> Flow<T>.rxLaunch(block: (T) -> Unit): Job =
        viewModelScope.launch { collect { block(it) } }

    /** Runs block on the IO dispatcher, then onCompletion in this scope's context. */
    fun CoroutineScope.rxLaunch(onCompletion: () -> Unit = {}, block: suspend CoroutineScope.() -> Unit): Job =
        launch {
            withContext(Dispatchers.IO, block)
            // Runs only if block completes; an exception or cancellation skips it.
            onCompletion()
        }
}
