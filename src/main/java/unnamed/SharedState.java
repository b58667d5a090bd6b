/*
 * State shared by the app's screens and its service: the join status, created on first use.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

public final class SharedState {
    public static final SharedState instance = new SharedState();
    public MutableLiveData<Object> status;

    public static SharedState getInstance() {
        return instance;
    }
}
