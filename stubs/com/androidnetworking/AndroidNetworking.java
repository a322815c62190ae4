/*
 * Stand-in for the Fast Android Networking library, which no registry serves: only the members
 * that the app calls. See ANRequest for what a request does.
 */
package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

public class AndroidNetworking {

    public static ANRequest post(String url) {
        return new ANRequest(url);
    }
}
