package com.obmebex

import apiserver.ApiServer
import org.junit.runner.Description
import org.junit.runner.notification.RunListener
import java.net.URI
import java.nio.file.Path

/** Starts the stand-in web services (stubs/server) where the setting api.host points, before any test runs. */
class StandInServer : RunListener() {
    override fun testRunStarted(description: Description?) {
        val host = System.getProperty("api.host") ?: return
        ApiServer.start(URI(host).port, Path.of("stubs/server"))
    }
}
