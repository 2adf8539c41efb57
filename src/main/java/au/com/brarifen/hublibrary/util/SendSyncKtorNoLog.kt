/*
 * Posts content to a URL with the given headers and returns a pair of the response text and an
 * error; any exception gives an empty string paired with that exception.
 */
package au.com.brarifen.hublibrary.util

import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.content.OutgoingContent

import java.io.IOException

import kotlin.Pair
import kotlin.io.use

internal suspend fun sendSyncKtorNoLog(
    httpUrl : String, headerContent: List<Pair<String, String>>, content: OutgoingContent
) = try {
    println("Sending request to $httpUrl")
    // The client is closed by use once the body text has been read.
    val myString = HttpUtil.getClientKtor().use {
        it.post(httpUrl) {
            headerContent.forEach {
                header(it.first, it.second)
            }
            setBody(content)
        }.bodyAsText()
    }
    // An empty reply counts as failure: the thrown IOException is caught below, so the result is
    // the empty string with that exception.
    if(myString.isEmpty()) {
        throw IOException("Request failed")
    }

    Pair(myString, null)
}catch (e : Exception) {
    e.printStackTrace()
    Pair("", e)
}
