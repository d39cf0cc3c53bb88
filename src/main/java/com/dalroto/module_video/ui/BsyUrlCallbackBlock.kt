package com.dalroto.module_video.ui

import kotlinx.coroutines.CoroutineScope

class BsyUrlCallbackBlock(
    private val callback: (String) -> Unit,
    private val url: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * Passes the url unchanged; the scope argument is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        callback.invoke(url)
    }
}
