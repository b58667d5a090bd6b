/*
 * Connection to UtilityService; kind 1 hands the bound service to KycActivity.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import io.galvira.KycActivity;
import io.galvira.UtilityService;

public final class UtilityConnection implements ServiceConnection {
    public final int kind;
    public final KycActivity owner;

    public UtilityConnection(KycActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        switch (this.kind) {
            case 1:
                // The binder is cast to UtilityService's LocalBinder, which only works for a
                // same-process bind; its service field gives KycActivity direct calls such as
                // join.
                this.owner.utilityService = ((UtilityService.LocalBinder) binder).service;
                return;
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName name) {
        switch (this.kind) {
            case 1:
                // Android calls this when the service's process is lost, not on an ordinary
                // unbind, so the reference stays cleared until onServiceConnected runs again.
                this.owner.utilityService = null;
                return;
        }
    }
}
