package common;

import androidx.lifecycle.MutableLiveData;

import com.alranex.MainViewModel;
import com.alranex.model.Content;

import java.util.List;

/**
 * State shared by the health-info screens of one HealthInfoActivity: the sections read from the
 * bundled asset, and (from MainViewModel) the video list of the video service.
 */
public class SectionViewModel extends MainViewModel {

    /** Written by HealthInfoActivity; the home list and the section screen observe it. */
    public final MutableLiveData<List<Content>> sections = new MutableLiveData<>();
}
