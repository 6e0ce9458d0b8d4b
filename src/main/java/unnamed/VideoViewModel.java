/*
 * Holds the main screen's scan state and two sort strings as LiveData. refresh runs MediaScanner
 * over a fresh VideoDataSource on TaskRunner's shared pool. When the scan returns, it posts false
 * to refreshing, using postValue because the work runs off the main thread. The sort setters use
 * setValue, so they must be called on the main thread.
 */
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
 * getRefreshing reports false. It also holds the sorts the screen's lists follow.
 */
public class VideoViewModel extends AndroidViewModel {
    private final MutableLiveData<Boolean> refreshing = new MutableLiveData<>();
    private final MutableLiveData<String> videoSort = new MutableLiveData<>();
    private final MutableLiveData<String> folderSort = new MutableLiveData<>();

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
        videoSort.setValue(sort);
    }

    /**
     * Sets the folder sort first, then the video sort. An observer of both sees them change in
     * that order, because setValue notifies observers at once.
     */
    public void setFolderSort(String folderSort, String videoSort) {
        this.folderSort.setValue(folderSort);
        this.videoSort.setValue(videoSort);
    }

    public LiveData<String> getVideoSort() {
        return videoSort;
    }

    public LiveData<String> getFolderSort() {
        return folderSort;
    }

    /**
     * Adds nothing to the library factory; it creates VideoViewModel through its Application
     * constructor.
     */
    public static class Factory extends ViewModelProvider.AndroidViewModelFactory {
        public Factory(@NonNull Application application) {
            super(application);
        }
    }
}
