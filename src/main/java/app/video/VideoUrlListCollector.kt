/*
 * Runs VideoUrlsLoader inside a flow, shares the result as a StateFlow that starts with an empty
 * list, and collects each value into the view model.
 */
package app.video

import com.alranex.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

class VideoUrlListCollector(private val viewModel: MainViewModel) {
    /**
     * Never returns normally, because collecting a StateFlow does not complete.
     */
    suspend operator fun invoke(){
        flow<List<String>> {
            VideoUrlsLoader()(this)

        }.stateIn(CoroutineScope(Job() + Dispatchers.IO), SharingStarted.WhileSubscribed(), emptyList())
            .collect(VideoUrlListEmitter(viewModel))
    }
}
