package com.rallavel.lib.empty;

/**
 * An empty-state view that shows different content per empty type.
 */
public interface EmptyUIHandler {
    void setEmptyType(int type);
}
