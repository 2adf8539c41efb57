/*
 * Sends the app's HTTP requests through two client stacks: blocking and callback OkHttp calls, and
 * suspend Ktor CIO calls. Every request returns a pair of body text (or bytes) and exception,
 * where failure gives an empty body with a non-null exception. The public helpers build form,
 * multipart, XML or JSON bodies and pass them to sendSync, sendSyncBinary, sendAsync or the
 * sendSyncKtor overloads, which build a fresh client per call and log to a file under the cache
 * directory. Requests saved by postLater are replayed later through sendPending or
 * sendPendingKtor. The remaining suspend functions run these calls under bg or safeBg and turn the
 * pair into JSON, coordinates, counts or booleans.
 */
package au.com.brarifen.hublibrary.util

import android.annotation.SuppressLint
import android.content.Context
import au.com.brarifen.data.entities.AsyncHttpEntity
import au.com.brarifen.data.entities.BarcodeEntity
import au.com.brarifen.data.entities.ConsignmentEntity
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.entities.RedesignStopEntity
import au.com.brarifen.data.sqlite.AuthSQL
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.hublibrary.BuildConfig
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.util.ClassUtils.bg
import au.com.brarifen.hublibrary.util.ClassUtils.launchBg
import au.com.brarifen.hublibrary.util.ClassUtils.safeBg
import au.com.brarifen.hublibrary.util.Util.Log
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.sendJobEtaSmsFromLocation
import au.com.brarifen.data.getGpsCoordinatesOfAddress as geocodeAddress
import au.com.brarifen.hublibrary.util.authenticate as authenticateBody
import au.com.brarifen.hublibrary.util.checkForAppUpdate as checkForAppUpdateBody
import au.com.brarifen.hublibrary.util.checkForConfigUpdate as checkForConfigUpdateBody
import au.com.brarifen.hublibrary.util.downloadFileAndInstall as downloadFileAndInstallBody
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.content.OutgoingContent
import io.ktor.http.content.TextContent
import java.io.File
import java.io.IOException
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlinx.coroutines.Job
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds no mutable state; each request builds its own client, TLS context and trust manager, so
 * calls from different threads share nothing here.
 */
object HttpUtil {
    /**
     * Returns the platform's default X509 trust manager; first() throws NoSuchElementException if
     * the factory yields no X509TrustManager.
     */
    private fun platformTrustManager(): X509TrustManager {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // The cast selects the KeyStore overload of init instead of the ManagerFactoryParameters
        // one, and a null KeyStore makes the factory use the system's default trust anchors.
        factory.init(null as KeyStore?)
        return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    /**
     * Returns the socket factory together with the same trust manager it was built from, because
     * OkHttp's sslSocketFactory(factory, manager) expects the pair to match.
     */
    private fun getUnsafe(): Pair<SSLSocketFactory, X509TrustManager> {
        // Use the platform's default trust manager to validate certificate chains
        val manager = platformTrustManager()
        val trustManagers = arrayOf<TrustManager>(manager)

        // Null key managers mean no client certificate is offered, and a new SecureRandom seeds
        // each context.
        val ssl = SSLContext.getInstance("TLS")
        ssl.init(null, trustManagers, SecureRandom())
        // Create an ssl socket factory with the platform trust manager
        return Pair(ssl.socketFactory, manager)
    }

    /**
     * Ktor CIO's https block takes a trust manager directly, so this returns the platform manager
     * without building an SSLContext.
     */
    @SuppressLint("CustomX509TrustManager")
    internal fun getUnsafeKtor(): X509TrustManager = platformTrustManager()

    // A new client is built for every request
    private val client: OkHttpClient
        get() {
            // Each read of client repeats the TLS setup, so no connection pool is reused across
            // calls. retryOnConnectionFailure(false) makes a dropped connection reach the caller
            // as an exception instead of being retried by OkHttp.
            val (factory, manager) = getUnsafe()
            return OkHttpClient.Builder()
                .retryOnConnectionFailure(false)
                .sslSocketFactory(factory, manager)
                .build()
        }

    /**
     * Each call returns a new client, and every caller here closes it with use once the response
     * text has been read.
     */
    internal fun getClientKtor(): HttpClient = HttpClient(CIO) {
        engine {
            https {
                trustManager = getUnsafeKtor()
            }
        }
    }

    /**
     * The receiver string is the URL; this blocks the calling thread until sendSync returns, so
     * getJson runs it inside bg.
     */
    fun String.get(c: Context): Pair<String, Exception?> {
        val request = Request.Builder().url(this).get().build()

        return sendSync(c.cacheDir, request)
    }

    /**
     * The receiver is copied into url before the safeBg block. If safeBg yields null, the caller
     * gets a generic IOException("Request failed") instead of the underlying error.
     */
    suspend fun String.getKtor(c: Context): Pair<String, Exception?> {
        val url = this
        return safeBg {
            Log(c.cacheDir, "HttpUtil", "Performing sync HTTP request")
            // use closes the client when the block ends, so bodyAsText must finish inside it.
            getClientKtor().use { httpClient ->
                val data = httpClient.get(url).bodyAsText()
                Log(c.cacheDir, "HttpUtil", "Response: $data")
                Pair<String, Exception?>(data, null)
            }
        } ?: Pair("", IOException("Request failed"))
    }

    /**
     * The receiver is the URL and xml is sent as an application/xml body. Passing headers replaces
     * the builder's header set; Content-Type still comes from the body's media type.
     */
    fun String.post(cacheDir: File, xml: String, headers: Headers? = null): Pair<String, Exception?> {
        Log(cacheDir, "HttpUtil", "Performing HTTP POST to $this")
        Log(cacheDir, "HttpUtil", "Data is $xml")
        val xmlType = "application/xml; charset=utf-8".toMediaType()
        // headers() changes the builder in place, so its return value can be ignored inside let.
        val request = Request.Builder().url(this).post(xml.toRequestBody(xmlType)).let {
            if (headers != null) {
                it.headers(headers)
            }
            it.build()
        }

        return sendSync(cacheDir, request)
    }

    /**
     * Same request as the XML post above, but the reply is read as raw bytes and an empty array
     * stands in for a missing body.
     */
    fun String.postBinary(cacheDir: File, xml: String, headers: Headers? = null): Pair<ByteArray, Exception?> {
        Log(cacheDir, "HttpUtil", "Performing HTTP POST to $this")
        Log(cacheDir, "HttpUtil", "Data is $xml")
        val xmlType = "application/xml; charset=utf-8".toMediaType()
        val request = Request.Builder().url(this).post(xml.toRequestBody(xmlType)).let {
            if (headers != null) {
                it.headers(headers)
            }
            it.build()
        }

        return sendSyncBinary(cacheDir, request)
    }

    /**
     * Returns as soon as the call is queued; cb runs later, once, with either the body or the
     * error.
     */
    fun String.postAsync(cacheDir: File, xml: String, cb: suspend (String, Exception?) -> Unit) {
        Log(cacheDir, "HttpUtil", "Performing HTTP POST to $this")
        Log(cacheDir, "HttpUtil", "Data is $xml")
        val xmlType = "application/xml; charset=utf-8".toMediaType()
        val request = Request.Builder().url(this).post(xml.toRequestBody(xmlType)).build()

        sendAsync(cacheDir, request, cb)
    }

    /**
     * Values are stored as JSON strings, and a repeated key keeps only its last value:
     * [("a","1"),("a","2")] sends {"a":"2"}. The returned Job finishes once sendAsync has queued
     * the call, not when cb runs.
     */
    fun postJsonAsync(
        cacheDir: File,
        url: String,
        args: List<Pair<String, String>>,
        cb: suspend (String, Exception?) -> Unit
    ): Job {
        return launchBg {
            Log(cacheDir, "HttpUtil", "Performing HTTP POST to $url")
            val jsonObject = JSONObject()
            args.forEach {
                Log(cacheDir, "HttpUtil", "POST Parameter: ${it.first}=${it.second}")
                jsonObject.put(it.first, it.second)
            }
            val jsonType = "application/json; charset=utf-8".toMediaType()
            val request = Request
                .Builder()
                .url(url)
                .post(jsonObject.toString().toRequestBody(jsonType))
                .build()

            sendAsync(cacheDir, request, cb)
        }
    }

    /**
     * Nothing goes on the network here; the URL, true and the list are stored through
     * AsyncHttpEntity.create, and sendPending or sendPendingKtor later rebuild the request from
     * row.url, row.post and row.getArgs().
     */
    internal suspend fun String.postLater(c: Context, list: List<Pair<String, String>>) {
        Log(c, "HttpUtil", "Saving HTTP POST for later")
        AsyncUtil.insertAsyncHttpRequest(c, AsyncHttpEntity.create(this, true, list))
    }

    /**
     * A stored POST is resent as a URL-encoded form, and a GET ignores the stored arguments.
     */
    fun sendPending(c: Context, row: AsyncHttpEntity): Pair<String, Exception?> {
        val request = Request.Builder().url(row.url).let {
            if (row.post) {
                it.post(FormBody.Builder().also { fb ->
                    row.getArgs().forEach { a ->
                        fb.add(a.first, a.second)
                    }
                }.build())
            } else {
                it.get()
            }
        }.build()

        return sendSync(c.cacheDir, request)
    }

    /**
     * Unlike sendPending, a stored POST goes out here as multipart form data through postKtor.
     */
    suspend fun sendPendingKtor(c: Context, row: AsyncHttpEntity): Pair<String, Exception?> {
        return if (row.post) {
            row.url.postKtor(c, row.getArgs())
        } else {
            row.url.getKtor(c)
        }
    }

    /**
     * FormBody.Builder.add appends, so repeated names become repeated fields. getRunsheet relies
     * on this to send barcode=A&barcode=B.
     */
    fun String.post(c: Context, list: List<Pair<String, String>>): Pair<String, Exception?> {
        Log(c, "HttpUtil", "Performing HTTP POST")
        val formBuilder = FormBody.Builder()
        list.forEach { formBuilder.add(it.first, it.second) }
        val request = Request.Builder().url(this).post(formBuilder.build()).build()

        return sendSync(c.cacheDir, request)
    }

    /**
     * Sends the pairs as multipart form data with no extra headers.
     */
    suspend fun String.postKtor(c: Context, list: List<Pair<String, String>>): Pair<String, Exception?> {
        Log(c, "HttpUtil", "Performing HTTP POST")
        return sendSyncKtor(c.cacheDir, this, emptyList(), list)
    }

    /**
     * Sends xml as a text/xml body through the String overload of sendSyncKtor.
     */
    suspend fun String.postKtor(cacheDir: File, xml: String): Pair<String, Exception?> {
        return sendSyncKtor(cacheDir, this, emptyList(), xml)
    }

    // Static forms for callers that pass the url first (HttpUtil.postKtor(url, context, list)).
    @JvmName("postKtorForm")
    suspend fun postKtor(url: String, c: Context, list: List<Pair<String?, String>>): Pair<String, Exception?> =
        url.postKtor(c, list.map { (it.first ?: "") to it.second })

    @JvmName("postKtorXml")
    suspend fun postKtor(url: String, cacheDir: File, xml: String): Pair<String, Exception?> = url.postKtor(cacheDir, xml)

    /**
     * Prints the body to standard output instead of calling Log, and sends it as text/xml through
     * sendSyncKtorNoLog.
     */
    suspend fun String.postKtorNoLog(xml: String): Pair<String, Exception?> {
        println("Sending $xml")
        val content = TextContent(xml, ContentType.parse("text/xml"))
        return sendSyncKtorNoLog(this, emptyList(), content)
    }

    /**
     * The HTTP status is not checked, so a 404 or 500 page comes back as data with a null
     * exception. A missing body gives "" with IOException("Empty return data"), and any thrown
     * exception gives "" with that exception.
     */
    private fun sendSync(cacheDir: File, request: Request): Pair<String, Exception?> {
        Log(cacheDir, "HttpUtil", "Performing sync HTTP request")

        var response: String? = null
        var exception: Exception? = null
        try {
            response = client.newCall(request).execute().body?.string()
            Log(cacheDir, "HttpUtil", "Response: $response")
            if (response == null) {
                exception = IOException("Empty return data")
            }
        } catch (e: Exception) {
            exception = e
            Log(cacheDir, "HttpUtil", "FAILED")
        }

        return Pair(response ?: "", exception)
    }

    /**
     * The reply is not logged because it is binary; failure gives an empty array with the
     * exception.
     */
    private fun sendSyncBinary(cacheDir: File, request: Request): Pair<ByteArray, Exception?> {
        Log(cacheDir, "HttpUtil", "Performing sync HTTP request")

        var response: ByteArray? = null
        var exception: Exception? = null
        try {
            response = client.newCall(request).execute().body?.bytes()
            if (response == null) {
                exception = IOException("Empty return data")
            }
        } catch (e: Exception) {
            exception = e
            Log(cacheDir, "HttpUtil", "FAILED")
        }

        return Pair(response ?: ByteArray(0), exception)
    }

    /**
     * OkHttp calls these callbacks on its dispatcher thread, and cb is a suspend function, so each
     * result is handed to launchBg. Exactly one cb call happens per request.
     */
    internal fun sendAsync(cacheDir: File, request: Request, cb: suspend (String, Exception?) -> Unit) {
        Log(cacheDir, "HttpUtil", "Performing async HTTP request")

        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                launchBg { cb("", e) }
            }

            override fun onResponse(call: Call, response: Response) {
                val data = try {
                    response.body?.string() ?: ""
                } catch (e: IOException) {
                    launchBg { cb("", e) }
                    // Returning here stops the success callback below from also firing after a
                    // read error.
                    return
                }
                launchBg { cb(data, null) }
            }

        })
    }

    suspend fun downloadFileAndInstall(context: Context, fileUrl: String, filename: String): Boolean {
        // The download and install are in DownloadFileAndInstall.kt (filename before url there).
        return bg { downloadFileAndInstallBody(context, filename, fileUrl) }
    }

    suspend fun checkForConfigUpdate(context: Context, checkLastUpdateTime: Boolean): Boolean {
        // The config request and its parsing into AuthSQL / ConfigSQL are in CheckForConfigUpdateBody.kt.
        return bg { checkForConfigUpdateBody(context, checkLastUpdateTime) }
    }

    /**
     * Returns true only when the upload produced no exception; if safeBg yields null, false is
     * returned. The body goes through the NoLog path.
     */
    suspend fun uploadLog(c: Context, str: String, url: String): Boolean {
        return safeBg {
            url.postKtorNoLog(str).second == null
        } ?: false
    }

    /**
     * Each pair becomes a multipart form part, in list order, with duplicates kept.
     */
    internal suspend fun sendSyncKtor(
        cacheDir: File,
        httpUrl: String,
        headerContent: List<Pair<String, String>>,
        body: List<Pair<String, String>>
    ): Pair<String, Exception?> {
        val content = MultiPartFormDataContent(formData {
            body.forEach { append(it.first, it.second) }
        })
        return sendSyncKtor(cacheDir, httpUrl, headerContent, content)
    }

    /**
     * Mirrors the overload above but ends in the path that skips Log.
     */
    private suspend fun sendSyncKtorNoLog(
        httpUrl: String,
        headerContent: List<Pair<String, String>>,
        body: List<Pair<String, String>>
    ): Pair<String, Exception?> {
        val content = MultiPartFormDataContent(formData {
            body.forEach { append(it.first, it.second) }
        })
        return sendSyncKtorNoLog(httpUrl, headerContent, content)
    }

    /**
     * Prints the XML to standard output, then sends it with a text/xml content type.
     */
    private suspend fun sendSyncKtor(
        cacheDir: File,
        httpUrl: String,
        headerContent: List<Pair<String, String>>,
        xml: String
    ): Pair<String, Exception?> {
        println("Sending: $xml")
        return sendSyncKtor(cacheDir, httpUrl, headerContent, TextContent(xml, ContentType.parse("text/xml")))
    }

    /**
     * Headers are added before the body is set. The status code is not inspected, so any response
     * body is returned with a null exception. When safeBg yields null, the result is "" with
     * IOException("Request failed").
     */
    private suspend fun sendSyncKtor(
        cacheDir: File,
        httpUrl: String,
        headerContent: List<Pair<String, String>>,
        content: OutgoingContent
    ): Pair<String, Exception?> {
        return safeBg {
            Log(cacheDir, "HttpUtil", "Performing sync HTTP request")
            getClientKtor().use { httpClient ->
                val response = httpClient.post(httpUrl) {
                    headerContent.forEach { header(it.first, it.second) }
                    setBody(content)
                }
                val data = response.bodyAsText()
                Log(cacheDir, "HttpUtil", "Response: $data")
                Pair<String, Exception?>(data, null)
            }
        } ?: Pair("", IOException("Request failed"))
    }

    /**
     * Same request flow as the logged overload, with no Log call and so no cache-directory access.
     */
    private suspend fun sendSyncKtorNoLog(
        httpUrl: String,
        headerContent: List<Pair<String, String>>,
        content: OutgoingContent
    ): Pair<String, Exception?> {
        return safeBg {
            getClientKtor().use { httpClient ->
                val response = httpClient.post(httpUrl) {
                    headerContent.forEach { header(it.first, it.second) }
                    setBody(content)
                }
                Pair<String, Exception?>(response.bodyAsText(), null)
            }
        } ?: Pair("", IOException("Request failed"))
    }

    suspend fun checkForAppUpdate(context: Context): Pair<String, Exception?> = bg {
        // Reads the update JSON from ConfigSQL's update url (CheckForAppUpdateBody.kt).
        checkForAppUpdateBody(context)
    }

    suspend fun authenticate(context: Context, companyCode: String): Pair<String, Exception?> {
        return bg {
            Log(context, "HttpUtil", "Sending auth request ($companyCode)")
            // Posts the company code to the authorisation url and stores the reply (AuthenticateBody.kt).
            authenticateBody(context, companyCode)
        }
    }

    /**
     * Returns without sending if the company id is negative, the URL or API key is null or empty,
     * or there is no driver number. With id 42 and confirmOnly true, the JSON is
     * {"id":"42","key":…,"driver":…,"confirmOnly":"true"}. The Job is not joined, so this returns
     * before the reply, and only a successful result is logged.
     */
    suspend fun getDriverPortalFileCount(c: Context) {
        val companyId = ConfigSQL.getDriverPortalCompanyId(c).takeIf { it >= 0 } ?: return
        val url = ConfigSQL.getDriverPortalFileCountUrl(c)?.takeIf { it.isNotEmpty() } ?: return
        val apiKey = ConfigSQL.getDriverPortalApiKey(c)?.takeIf { it.isNotEmpty() } ?: return
        val confirmOnly = ConfigSQL.getDriverPortalConfirmOnly(c)
        val driverNumber = AuthSQL.getInstance(c).driverNumber ?: return

        postJsonAsync(
            c.cacheDir,
            url,
            listOf(
                "id" to companyId.toString(),
                "key" to apiKey,
                "driver" to driverNumber,
                "confirmOnly" to confirmOnly.toString()
            )
        ) { result, e ->
            if (e == null) {
                Log(c, "HttpUtil", "Driver portal file count: $result")
            }
        }
    }

    /**
     * Each barcode becomes a repeated "barcode" form field. Only the body is returned, so a failed
     * request shows up as "".
     */
    suspend fun getRunsheet(c: Context, url: String, barcodes: List<String>): String {
        return bg {
            url.post(c, barcodes.map { "barcode" to it }).first
        }
    }

    /**
     * The message comes first, then one field per barcode and per consignment, each taken from the
     * entity's toString(); the reply is discarded.
     */
    suspend fun sendOrphanedBarcodes(
        c: Context,
        url: String,
        message: String,
        barcodes: List<BarcodeEntity>,
        consignments: List<ConsignmentEntity>
    ) {
        bg {
            val args = mutableListOf("message" to message)
            barcodes.forEach { args.add("barcode" to it.toString()) }
            consignments.forEach { args.add("consignment" to it.toString()) }
            url.post(c, args)
        }
    }

    /**
     * Example: an empty body from sendSync gives ("", IOException("Empty return data")); that
     * exception has a message, so the result is (null, that exception). An exception without a
     * message leads to parsing "", which returns (null, JSONException).
     */
    suspend fun getJson(c: Context, url: String): Pair<JSONObject?, Exception?> {
        return bg {
            val rst = url.get(c)
            // Parsing is skipped only when the error carries a message, and an unparsable body
            // returns the parse error.
            Pair(if (rst.second?.message == null) {
                try {
                    JSONObject(rst.first)
                } catch (e: JSONException) {
                    // return@bg leaves the bg block with the parse error in place of rst.second.
                    return@bg Pair(null, e)
                }
            } else {
                null
            }, rst.second)
        }
    }

    /**
     * getKtor's failure exception always carries "Request failed", so parsing is skipped and
     * (null, that IOException) is returned.
     */
    suspend fun getJsonKtor(c: Context, url: String): Pair<JSONObject?, Exception?> {
        return bg {
            val rst = url.getKtor(c)
            Pair(if (rst.second?.message == null) {
                try {
                    JSONObject(rst.first)
                } catch (e: JSONException) {
                    return@bg Pair(null, e)
                }
            } else {
                null
            }, rst.second)
        }
    }

    suspend fun getGpsCoordinatesOfAddress(
        c: Context,
        stop: RedesignStopEntity
    ): Pair<Double, Double> {
        // Geocodes the stop's address with the platform geocoder (data/DataBankGetGpsCoordinatesOfAddress2.kt).
        val coordinates = getGpsCoordinatesOfAddress(c, stop.getAddress(), stop.suburb)
        // (0.0, 0.0) is the overload's no-match value, so the stop is left unchanged and nothing
        // is saved in that case.
        if (coordinates != Pair(0.0, 0.0)) {
            Log(
                c,
                "HttpManager",
                "getGpsCoordinatesOfAddress for ${stop.getAddress()} and ${stop.suburb}, Lat - ${coordinates.first}, Long - ${coordinates.second}"
            )
            // The coordinates are saved on the stop.
            stop.lat = coordinates.first
            stop.lon = coordinates.second
            // Writes the new lat and lon back to storage so later reads of the stop see the
            // coordinates.
            AsyncUtil.update(c, stop)
            Log(c, "HttpUtil", coordinates.toString())
        }
        return coordinates
    }

    suspend fun getGpsCoordinatesOfAddress(
        c: Context,
        address: String,
        suburb: String
    ): Pair<Double, Double> {
        return bg {
            // A non-empty message means no address matched; 0.0, 0.0 is returned then.
            val (error, lat, lon) = geocodeAddress(c, address, suburb)
            // The destructuring depends on the result's component order: error message first, then
            // latitude and longitude.
            if (error.isEmpty()) Pair(lat, lon) else Pair(0.0, 0.0)
        }
    }

    suspend fun getMinutesToDestination(
        c: Context,
        location: GpsLocationEntity,
        stop: RedesignStopEntity
    ): Int {
        // The stop's address and suburb are passed together with the current location, and the Int
        // result is returned unchanged.
        return safeBg {
            // Distance Matrix lookup from the current position (data/SendJobEtaSmsFromLocation.kt); -1 on failure.
            DataBank.sendJobEtaSmsFromLocation(c, stop.getAddress(), stop.suburb, location)
        } ?: -1
    }
}
