/* Replacement for Fast Android Networking (com.androidnetworking), which no registry here serves: the members this app calls, handing the request on to OkHttp. */
package com.androidnetworking.error;

public class ANError extends Exception {
    /** errorCode: the HTTP status, or 0 when no answer came. */
    public ANError(int errorCode, String message, Throwable cause) {
        super(errorCode + ": " + message, cause);
    }
}
