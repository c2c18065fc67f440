/* Replacement for Fast Android Networking (com.androidnetworking), which no registry here serves: the members this app calls, handing the request on to OkHttp. */
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

import org.json.JSONArray;

public interface JSONArrayRequestListener {
    void onResponse(JSONArray response);

    void onError(ANError anError);
}
