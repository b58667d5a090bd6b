/*
 * A value that lifecycle owners observe: a MutableLiveData.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

public final class ObservableValue extends MutableLiveData<Object> {
}
