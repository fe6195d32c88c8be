/* Small replacement for the AndPermission library 2.x (not served): the callback of a request's outcome. */
package com.yanzhenjie.permission;

public interface Action<T> {

    void onAction(T data);
}
