// Stand-in for pelmelix.common.roach.action.SharkCallback of the package-renamed Tencent "roach" plugin runtime, which
// is not served: only a parameter type in the project (RoachHelper.sendShark casts it to ISharkCallBackNest).
package pelmelix.common.roach.action;

public interface SharkCallback {
}
