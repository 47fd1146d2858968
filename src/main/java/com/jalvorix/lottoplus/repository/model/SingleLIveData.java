/*
 * Extends MutableLiveData so that setValue, postValue and call each arm a shared pending flag, and
 * every observer added through observe is wrapped to forward a change only when it clears that
 * flag.
 */
package com.jalvorix.lottoplus.repository.model;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

// Delivers each posted or set value to observers only once.
public class SingleLIveData<T> extends MutableLiveData<T> {
    /**
     * Shared by all wrapped observers, so with several observers only the first one to run for a
     * change receives it.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    public void call() {
        postValue(null);
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        super.observe(owner, value -> {
            // A change seen while the flag is clear, such as the last value replayed to a newly
            // added observer, is dropped.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value);
            }
        });
    }

    @Override
    public void postValue(T value) {
        pending.set(true);

        super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        pending.set(true);

        super.setValue(value);
    }
}
