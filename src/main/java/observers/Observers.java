/*
 * Observes a LiveData for as long as its lifecycle owner is started.
 */
package observers;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public final class Observers {
    public static <T> void observe(LiveData<T> data, LifecycleOwner owner, Observer<? super T> observer) {
        data.observe(owner, observer);
    }
}
