package network

import android.content.Context
import com.velviza.fasting.kozalakug.R
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Client of the video service. Its address is the setting R.string.hi_video_service_url.
 */
object ApiClient {

    lateinit var service: VideoService
        private set

    /** Builds the service on first use. */
    @JvmStatic
    fun init(context: Context) {
        if (::service.isInitialized) return
        service = Retrofit.Builder()
            .baseUrl(context.getString(R.string.hi_video_service_url))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(VideoService::class.java)
    }
}
