/* Small replacement for the AndPermission library 2.x (not served): lets a Rationale go on with the request or cancel it. */
package com.yanzhenjie.permission;

public interface RequestExecutor {

    /** Asks the system for the permissions. */
    void execute();

    /** Does not ask; the request ends with what is held now. */
    void cancel();
}
