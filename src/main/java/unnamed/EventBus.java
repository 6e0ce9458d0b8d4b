package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * Events by key, each a LiveData that any screen may post to or observe.
 */
public class EventBus {
    private static final EventBus INSTANCE = new EventBus();
    private final Map<String, MutableLiveData<?>> events = new HashMap<>();

    public static EventBus get() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        return (MutableLiveData<T>) events.computeIfAbsent(key, k -> new MutableLiveData<T>());
    }
}
