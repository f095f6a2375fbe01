// Stand-in for pelmelix.common.roach.action.SharkCallback of the package-renamed Tencent "roach" plugin runtime, which
// is not served: only a parameter type in the project, an ISharkCallBackNest (RoachHelper.sendShark hands it on as one).
package pelmelix.common.roach.action;

import pelmelix.common.roach.nest.ISharkCallBackNest;

public interface SharkCallback extends ISharkCallBackNest {
}
