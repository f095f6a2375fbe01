// Stand-in for the package-renamed Tencent "roach" plugin runtime (pelmelix.common.roach), which is
// not served: only the members pelmelix.common.roach.action calls.
// Keeps the live action items; releaseItem drops one.
package pelmelix.common.roach;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import pelmelix.common.roach.nest.ActionI;

public class RoachManager {
    private static final RoachManager INSTANCE = new RoachManager();
    private final Set<ActionI> items = Collections.newSetFromMap(new IdentityHashMap<ActionI, Boolean>());

    public static RoachManager getInstance() {
        return INSTANCE;
    }

    public synchronized void releaseItem(ActionI item) {
        items.remove(item);
    }
}
