/*
 * Task on a button; kind 0 shows it.
 */
package unnamed;

import android.view.View;

public final class ButtonTask implements Runnable {
    public final int kind;
    public final View button;

    public ButtonTask(View button, int kind) {
        this.kind = kind;
        this.button = button;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any kind other than 0 matches no case, so run returns without changing the view; like
        // any view change, it belongs on the UI thread.
        switch (this.kind) {
            case 0:
                this.button.setVisibility(View.VISIBLE);
                return;
        }
    }
}
