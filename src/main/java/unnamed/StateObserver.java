/*
 * Observer of the join status; kind 0 shows KycActivity's approve dialog while the join is not done.
 */
package unnamed;

import android.content.Intent;

import androidx.lifecycle.Observer;

import io.galvira.KycActivity;
import io.galvira.UtilityService;

public final class StateObserver implements Observer<Object> {
    public final int kind;
    public final KycActivity owner;

    public StateObserver(KycActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                if (!((Intent) value).getBooleanExtra(UtilityService.JOINED, false)) {
                    this.owner.showDialog();
                }
                return;
        }
    }
}
