/*
 * Exposes LiveData's protected setValue through a public update method, for main-thread use.
 */
package app.observable;

import androidx.lifecycle.LiveData;

public class MutableValueLiveData<T> extends LiveData<T> {

    public void update(T newValue) {
        setValue(newValue);
    }

}
