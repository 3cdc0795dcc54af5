/*
 * Callback that reports, for a permission id, whether it was allowed.
 */
package com.zt.common;

public interface InterfaceCheckPermisson {
    void OnCheckAndGetPermisson(String permisson_id, boolean is_allow);
}
