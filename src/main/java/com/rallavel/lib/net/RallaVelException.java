/*
 * An unchecked exception that carries a server's error code and message; the message is also
 * passed to the superclass, so getMessage and getErrorMessage return the same string.
 */
package com.rallavel.lib.net;

/**
 * A failed API answer: the server's code and message.
 */
public class RallaVelException extends RuntimeException {

    private final int errorCode;
    private final String errorMessage;

    public RallaVelException(int errorCode, String errorMessage) {
        super(errorMessage);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
