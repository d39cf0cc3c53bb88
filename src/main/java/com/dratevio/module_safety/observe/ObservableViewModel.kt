/*
 * Holds five separate integer progress values, each in a private MutableLiveData shown only as
 * read-only LiveData, so observers can watch them while only the setters change them. A lazily
 * built shared instance in the companion gives every caller the same values.
 */
package com.dratevio.module_safety.observe

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ObservableViewModel : ViewModel() {


    companion object {
        /**
         * Default lazy is synchronized, so this instance is built once, on first access, and not
         * through a ViewModelProvider.
         */
        val observableViewModel:ObservableViewModel by lazy {
             ObservableViewModel()
        }
    }
    private val mProgress1 = MutableLiveData<Int>()
    private val mProgress2 = MutableLiveData<Int>()
    private val mProgress3 = MutableLiveData<Int>()
    private val mProgress4 = MutableLiveData<Int>()
    private val mProgress5 = MutableLiveData<Int>()

    val progress1Data: LiveData<Int>
        get() = mProgress1

    //设置第一个参数
    fun setProgress1Data(data:Int) {
        // Assigning value uses setValue, which must run on the main thread.
        mProgress1.value = data
    }

    val progress2Data: LiveData<Int>
        get() = mProgress2

    //设置第二个参数
    fun setProgress2Data(data:Int) {
        mProgress2.value = data
    }
    val progress3Data: LiveData<Int>
        get() = mProgress3

    //设置第三个参数
    fun setProgress3Data(data:Int) {
        mProgress3.value = data
    }
    val progress4Data: LiveData<Int>
        get() = mProgress4

    //设置第四个参数
    fun setProgress4Data(data:Int) {
        mProgress4.value = data
    }
    val progress5Data: LiveData<Int>
        get() = mProgress5

    //设置第五个参数
    fun setProgress5Data(data:Int) {
        mProgress5.value = data
    }
}
