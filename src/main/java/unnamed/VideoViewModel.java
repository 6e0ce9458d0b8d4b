package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import app.videostore.repository.MediaScanner;
import app.videostore.repository.VideoDataSource;

/**
 * The main screen's media scan: refresh reads MediaStore's videos into the store, then
 * getRefreshing reports false.
 */
public class VideoViewModel extends AndroidViewModel {
    private final MutableLiveData<Boolean> refreshing = new MutableLiveData<>();
    // The sorts asked for; the lists here keep their own order (newest first).
    private String videoSort;
    private String folderSort;

    public VideoViewModel(@NonNull Application application) {
        super(application);
    }

    public void refresh() {
        new TaskRunner().getExecutor().execute(() -> {
            MediaScanner.scan(new VideoDataSource(getApplication()));
            refreshing.postValue(false);
        });
    }

    public LiveData<Boolean> getRefreshing() {
        return refreshing;
    }

    public void setVideoSort(String sort) {
        videoSort = sort;
    }

    public void setFolderSort(String folderSort, String videoSort) {
        this.folderSort = folderSort;
        this.videoSort = videoSort;
    }

    public static class Factory extends ViewModelProvider.AndroidViewModelFactory {
        public Factory(@NonNull Application application) {
            super(application);
        }
    }
}
