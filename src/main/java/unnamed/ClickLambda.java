/* Click listener made as new ClickLambda(kind, owner): the kind picks what a tap runs. */
package unnamed;

import android.view.View;

import com.garsavex.sdk.views.intro.ui.InternalWebView;

public final class ClickLambda implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ClickLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 3:
                InternalWebView.handleCloseClick((InternalWebView) owner, view);
                return;
        }
    }
}
