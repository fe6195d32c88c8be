/* Stand-in for the MSA OAID SDK (not served): this device offers no identifier. */
package com.bun.miitmdid.interfaces;

public interface IdSupplier {

    String getOAID();
}
