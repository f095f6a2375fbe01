// Stand-in for the package-renamed Tencent "roach" plugin runtime (pelmelix.common.roach), which is
// not served: only the members pelmelix.common.roach.action calls.
// Only a cast target in the project (RoachHelper.sendShark); the stand-in sends nothing, so it is
// never called back.
package pelmelix.common.roach.nest;

public interface ISharkCallBackNest {
}
