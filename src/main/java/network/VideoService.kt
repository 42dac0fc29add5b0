package network

import retrofit2.Response
import retrofit2.http.GET

/**
 * The video service: the list of video URLs of the health-info sections, a JSON array of strings.
 */
interface VideoService {
    @GET("video_urls")
    suspend fun getVideoUrls(): Response<List<String>>
}
