package com.rallavel.ptrlib.indicator;

/**
 * Position of the pulled content, handed to PtrUIHandler.onUIPositionChange. The present handler
 * reads nothing from it.
 */
public class PtrIndicator {
}
