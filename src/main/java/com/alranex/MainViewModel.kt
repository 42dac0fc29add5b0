package com.alranex

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.video.VideoUrlListCollector
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import network.ApiClient

/**
 * Holds the video URL list of the video service. The list starts empty; loadVideoUrls fetches it
 * once, and the collector writes each result here until the view model is cleared.
 */
open class MainViewModel : ViewModel() {

    @JvmField
    val videoUrlList = MutableLiveData<List<String>>(emptyList())

    private var videoJob: Job? = null

    fun loadVideoUrls(context: Context) {
        if (videoJob != null) return
        ApiClient.init(context)
        videoJob = viewModelScope.launch { VideoUrlListCollector(this@MainViewModel)() }
    }
}
