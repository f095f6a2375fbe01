// Stand-in for pelmelix.wup.taf.jce.JceStruct, the package-renamed Tencent JCE message base class,
// which is not served: only a parameter type in the project (RoachHelper.sendShark).
package pelmelix.wup.taf.jce;

import java.io.Serializable;

public abstract class JceStruct implements Serializable {
}
