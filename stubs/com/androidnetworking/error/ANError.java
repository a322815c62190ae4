/*
 * Stand-in for the Fast Android Networking library's error: a request that failed or whose reply
 * could not be read, with the cause.
 */
package com.androidnetworking.error;

public class ANError extends Exception {

    public ANError(Throwable cause) {
        super(cause);
    }
}
