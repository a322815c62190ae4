/*
 * Stand-in for the Fast Android Networking library's listener of a reply parsed into an object.
 * Both methods are called on the main thread.
 */
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

public interface ParsedRequestListener<T> {

    void onResponse(T response);

    void onError(ANError anError);
}
