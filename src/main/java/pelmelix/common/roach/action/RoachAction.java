package pelmelix.common.roach.action;

import android.os.Bundle;

import pelmelix.common.roach.RoachManager;
import pelmelix.common.roach.nest.ActionI;

/**
 * Subclasses must also implement ActionI, or the cast in release() throws ClassCastException.
 */
public abstract class RoachAction {
    public static final String PRIV_DIR_KEY = "privDirKey";

    public abstract void onStart();

    public abstract void onStartWithData(Bundle bundle);

    public abstract void onStop();

    public void release() {
        onStart();
        RoachManager.getInstance().releaseItem((ActionI) this);
    }
}
