/*
 * Stand-in for the Fast Android Networking library's request priority. Every request of the stand-in
 * starts at once, so the priority changes nothing.
 */
package com.androidnetworking.common;

public enum Priority {
    IMMEDIATE
}
