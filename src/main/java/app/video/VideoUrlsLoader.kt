/*
 * Calls the video URL endpoint once and, on success, emits the response body to the given
 * collector.
 */
package app.video

import kotlinx.coroutines.flow.FlowCollector
import network.ApiClient

class VideoUrlsLoader {
        suspend operator fun invoke(collector: FlowCollector<List<String>>) {
            try {
                val response = ApiClient.service.getVideoUrls()
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null) collector.emit(body)
                }
            } catch (_: Exception) {
                // A thrown exception emits an empty list, whereas an unsuccessful response or a
                // null body emits nothing at all.
                collector.emit(emptyList())
            }
        }


}
