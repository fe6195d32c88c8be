/* Stand-in for the MSA OAID SDK (not served): this device offers no identifier. */
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {

    void OnSupport(boolean isSupport, IdSupplier supplier);
}
