// Stand-in for the MSA OAID SDK (msa_mdid, com.bun.miitmdid), which is not served: only the members
// the project calls.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();

    String getAAID();

    String getVAID();
}
