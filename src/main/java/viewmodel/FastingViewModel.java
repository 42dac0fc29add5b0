package viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import database.FastingRecord;
import database.FastingRepository;

import java.util.List;

/**
 * Shared by the fasting screens (scoped to FastingActivity): the record store and its records.
 */
public class FastingViewModel extends AndroidViewModel {
    public final FastingRepository repository;
    public final LiveData<List<FastingRecord>> allRecords;

    public FastingViewModel(Application application) {
        super(application);
        repository = new FastingRepository(application);
        allRecords = repository.allRecords;
    }
}
