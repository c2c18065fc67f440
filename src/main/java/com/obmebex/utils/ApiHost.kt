@file:JvmName("ApiHost")

package com.obmebex.utils

/**
 * The setting api.host (a system property such as http://127.0.0.1:8089) takes the place of the
 * scheme and host of an outside service's URL; unset, the URL stays as the code names it.
 */
fun apiUrl(url: String): String {
    val host = System.getProperty("api.host") ?: return url
    return host.trimEnd('/') + url.replaceFirst(Regex("^https?://[^/]+"), "")
}
