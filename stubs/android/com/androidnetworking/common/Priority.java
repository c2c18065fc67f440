/* Replacement for Fast Android Networking (com.androidnetworking), which no registry here serves: the members this app calls, handing the request on to OkHttp. */
package com.androidnetworking.common;

public enum Priority {
    LOW, MEDIUM, HIGH, IMMEDIATE
}
