/*
 * Bound service of the app: join puts the email address and claim code into SharedState.status.
 */
package io.galvira;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import unnamed.SharedState;

public class UtilityService extends Service {
    public static final String EMAIL = "email_address";
    public static final String CLAIM_CODE = "claim_code";
    public static final String JOINED = "joined";

    public final LocalBinder binder = new LocalBinder(this);

    @Override
    public IBinder onBind(Intent intent) {
        return this.binder;
    }

    public final void join(String email, String claimCode) {
        SharedState.getInstance().status.setValue(new Intent().putExtra(EMAIL, email).putExtra(CLAIM_CODE, claimCode));
    }

    /* Hands the service itself to a client in this process. */
    public static final class LocalBinder extends Binder {
        public final UtilityService service;

        public LocalBinder(UtilityService service) {
            this.service = service;
        }
    }
}
