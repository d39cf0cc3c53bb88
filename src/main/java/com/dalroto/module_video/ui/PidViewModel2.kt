/*
 * Loads video lists per PID and publishes which list is playing, the selected index and a shuffled
 * pool of videos from the other known PIDs. getPidData serves lists from the shared companion
 * cache, or else reads a bundled JSON asset or calls the remote service, depending on
 * PidVideoActivity2.pidStyle. getVideoList records PIDs and, on the IO dispatcher, fills
 * currentData and then randomData. The changeIndex overloads move the selection, and the item
 * overload can switch to another cached list. getVideoUrl resolves a playable URL and hands it to
 * a callback.
 */
package com.dalroto.module_video.ui

import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseApplication
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_net.client.RetrofitClient
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalroto.module_video.model.BaseVideoService
import com.dalroto.module_video.model.VideoData
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PidViewModel2: BaseViewModel() {

    /**
     * first is the selected position in the list held in second; it starts as index 0 of an empty
     * list.
     */
    private val currentDataFlow: MutableStateFlow<Pair<Int, List<VideoData>>> =
        MutableStateFlow(0 to listOf())
    val currentData: StateFlow<Pair<Int, List<VideoData>>> = currentDataFlow.asStateFlow()

    private val randomDataFlow: MutableStateFlow<List<VideoData>> = MutableStateFlow( listOf())
    val randomData: StateFlow<List<VideoData>> = randomDataFlow.asStateFlow()

    /**
     * Companion state is shared by every instance, so cached lists and known PIDs outlive a single
     * screen; the map and set are concurrent, as main and IO threads both use them.
     */
    companion object{
        /***
         * Cached video lists, keyed by PID
         */
        @JvmStatic
        private val pidMap = ConcurrentHashMap<String, List<VideoData>>()

        // Set by getVideoList and changeIndex(item); the random pool is built from every known PID
        // except this one.
        @JvmStatic
        private var currentPid=""

        // Grows only: every PID ever passed in stays here, so later random pools still draw from
        // it.
        @JvmStatic
        private val allPid: MutableSet<String> = ConcurrentHashMap.newKeySet()
    }

    private val service by lazy {
        RetrofitClient.build("http://media-host.example/api/v1/").build().create(
            BaseVideoService::class.java)
    }

    /**
     * The index is clamped to the list's last position, so 5 on a three-item list becomes 2. An
     * empty list gives -1.
     */
    fun getVideoList(currentPid:String, randomPid: List<String>? = null, defaultIndex: Int? = null, item: VideoData? = null) {
        PidViewModel2.currentPid = currentPid
        allPid.add(currentPid)
        randomPid?.let {
            allPid.addAll(it)
        }
        viewModelScope.launch(Dispatchers.IO) {
            val pidData = getPidData(currentPid)
            // An item is looked up in its pid's list; with no item and no defaultIndex, the index
            // shown for the previous PID is reused.
            val index = item?.let { maxOf(pidData.indexOf(it), 0) } ?: defaultIndex ?: currentDataFlow.value.first
            setNewValue(currentDataFlow){
                it.copy(
                    first = minOf(index,pidData.size - 1),
                    second = pidData
                )
            }
            // PIDs are loaded one after another, and cached ones return at once. randomData is
            // published only after all of them finish.
            val notInPid = allPid.filter { it!= currentPid }
            if (notInPid.isEmpty()){
                return@launch
            }
            val random = mutableListOf<VideoData>()
            notInPid.forEach {
                random.addAll(getPidData(it))
            }
            setNewValue(randomDataFlow){
                random.shuffled()
            }
        }
    }

    /**
     * Checks the cache first, and stores whatever is loaded, so each PID is fetched at most once
     * for the life of the process.
     */
    private suspend fun getPidData(pid: String): List<VideoData> {
        pidMap[pid]?.let {
            return it
        }
        if (PidVideoActivity2.pidStyle == PidVideoPidStyle.projectJson){
            // In projectJson style the list comes from an asset file named after the PID plus
            // ".json".
            val stream = BaseApplication.application?.assets?.open("$pid.json")
            val str = BufferedReader(InputStreamReader(stream)).use { it.readText() }
            val list = Gson().fromJson<List<VideoData>>(str, object : TypeToken<List<VideoData>>() {}.type)
            pidMap[pid] = list
            return list
        }
        // The request passes the style's enum name, the fixed arguments 0 and 200, and the PID.
        val resp = service.getVideoList(PidVideoActivity2.pidStyle.name, 0, 200, pid)
        pidMap[pid] = resp.data.search_lists
        return resp.data.search_lists
    }

    fun getVideoUrl(
        baseUrl: String, vid: String,callback: (String) -> Unit
    ) {
        // The request runs on IO, and the callback is then called on the main thread.
        viewModelScope.launch (Dispatchers.IO){
            val resp = service.getVideoData(baseUrl, vid)
            withContext(Dispatchers.Main){
                callback(resp.data)
            }
        }
    }

    /**
     * When the item is already in the current list, only the index moves. Otherwise the first
     * cached list that contains it becomes current, and if no cached list has it, nothing changes.
     */
    fun changeIndex(item: VideoData){
        val currentList = currentDataFlow.value.second
        if (currentList.contains(item)){
            setNewValue(currentDataFlow){
                it.copy(
                    first = currentList.indexOf(item)
                )
            }
        }else{
            for ((key, value) in pidMap) {
                if (value.contains(item)){
                    val index = value.indexOf(item)
                    setNewValue(currentDataFlow){
                        it.copy(
                            first = index,
                            second = value
                        )
                    }
                    viewModelScope.launch (Dispatchers.IO){
                        // currentPid changes only inside this coroutine, after currentData has
                        // already switched lists.
                        currentPid = key
                        val notInPid = allPid.filter { it!= currentPid }
                        if (notInPid.isEmpty()){
                            return@launch
                        }
                        val random = mutableListOf<VideoData>()
                        notInPid.forEach {
                            random.addAll(getPidData(it))
                        }
                        setNewValue(randomDataFlow){
                            random.shuffled()
                        }
                    }
                    return
                }
            }
        }
    }

    /**
     * The index is stored as given, without any bounds check against the list.
     */
    fun changeIndex(index: Int) {
        setNewValue(currentDataFlow){
            it.copy(
                first = index
            )
        }
    }

    /**
     * Replaces the flow's value with the transform applied to its current value.
     */
    private fun <T> setNewValue(flow: MutableStateFlow<T>, copyNewValue: (T) -> T) {
        flow.value = copyNewValue(flow.value)
    }
}
