package eventbus;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out one live value per key, shared between senders and observers.
 */
public class ServiceLocator {

    public static final ServiceLocator instance = new ServiceLocator();

    public final Map<String, MutableLiveData<?>> values = new HashMap<>();

    public static ServiceLocator getInstance() {
        return instance;
    }

    /**
     * Returns the live value of the key, created on first call.
     *
     * @param key  value key
     * @param type value type
     * @return live value of the key
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> watch(String key, Class<T> type) {
        MutableLiveData<?> data = values.get(key);
        if (data == null) {
            data = new MutableLiveData<T>();
            values.put(key, data);
        }
        return (MutableLiveData<T>) data;
    }
}
