package com.veldazo.library.livedatebus;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Event bus on LiveData, one channel per key. Not sticky: an observer sees only the posts made
 * after it subscribed.
 */
public class LiveDateBus {

    private static final LiveDateBus INSTANCE = new LiveDateBus();

    private final Map<String, BusLiveData<Object>> channels = new HashMap<>();

    public static LiveDateBus get() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        BusLiveData<Object> channel = channels.get(key);
        if (channel == null) {
            channel = new BusLiveData<>();
            channels.put(key, channel);
        }
        return (MutableLiveData<T>) (MutableLiveData<?>) channel;
    }

    /**
     * May be called from any thread; observers are called on the main thread.
     */
    public void post(String key, Object value) {
        MutableLiveData<Object> channel = with(key, Object.class);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            channel.setValue(value);
        } else {
            channel.postValue(value);
        }
    }

    private static class BusLiveData<T> extends MutableLiveData<T> {

        /**
         * Number of values set so far.
         */
        private int version;

        @Override
        public void setValue(T value) {
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(LifecycleOwner owner, Observer<T> observer) {
            super.observe(owner, new SkipOldObserver<>(this, observer));
        }
    }

    /**
     * Drops the value the channel already held when the observer subscribed.
     */
    private static class SkipOldObserver<T> implements Observer<T> {

        private final BusLiveData<T> channel;
        private final Observer<T> observer;
        private final int startVersion;

        SkipOldObserver(BusLiveData<T> channel, Observer<T> observer) {
            this.channel = channel;
            this.observer = observer;
            this.startVersion = channel.version;
        }

        @Override
        public void onChanged(T value) {
            if (channel.version > startVersion) {
                observer.onChanged(value);
            }
        }
    }
}
