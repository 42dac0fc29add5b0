/*
 * Writes each list it receives into the view model's videoUrlList, switching to the main
 * dispatcher first so the update happens on the main thread.
 */
package app.video

import com.alranex.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class VideoUrlListEmitter(private val viewModel: MainViewModel) : FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
        withContext(Dispatchers.Main) {

            viewModel.videoUrlList.value = value
        }
    }


}
