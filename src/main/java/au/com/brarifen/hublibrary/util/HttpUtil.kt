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
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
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
import org.json.JSONObject

object HttpUtil {
    private fun platformTrustManager(): X509TrustManager {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory load the system's default trusted certificates.
        factory.init(null as KeyStore?)
        // first() throws NoSuchElementException if the platform offers no X509TrustManager.
        return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    /**
     * Factory and trust manager come from one SSLContext built on the same manager, and OkHttp
     * requires that pair to match in sslSocketFactory.
     */
    private fun getUnsafe(): Pair<SSLSocketFactory, X509TrustManager> {
        // Use the platform's default trust manager to validate certificate chains
        val manager = platformTrustManager()
        val trustManagers = arrayOf<TrustManager>(manager)

        val ssl = SSLContext.getInstance("TLS")
        ssl.init(null, trustManagers, SecureRandom())
        // Create an ssl socket factory with the platform trust manager
        return Pair(ssl.socketFactory, manager)
    }

    @SuppressLint("CustomX509TrustManager")
    internal fun getUnsafeKtor(): X509TrustManager = platformTrustManager()

    // A new client is built for every request
    private val client: OkHttpClient
        get() {
            val (factory, manager) = getUnsafe()
            return OkHttpClient.Builder()
                .retryOnConnectionFailure(false)
                .sslSocketFactory(factory, manager)
                .build()
        }

    /**
     * Each call builds a fresh CIO client, so callers must close it, as the Ktor senders do with
     * use.
     */
    internal fun getClientKtor(): HttpClient = HttpClient(CIO) {
        engine {
            https {
                trustManager = getUnsafeKtor()
            }
        }
    }

    fun String.get(c: Context): Pair<String, Exception?> {
        val request = Request.Builder().url(this).get().build()

        return sendSync(c.cacheDir, request)
    }

    suspend fun String.getKtor(c: Context): Pair<String, Exception?> {
        return sendSyncKtor(c.cacheDir, this, emptyList(), emptyList())
    }

    /**
     * Sends the body as application/xml, while postKtor(cacheDir, xml) sends text/xml.
     */
    fun String.post(cacheDir: File, xml: String, headers: Headers? = null): Pair<String, Exception?> {
        Log(cacheDir, "HttpUtil", "Performing HTTP POST to $this")
        Log(cacheDir, "HttpUtil", "Data is $xml")
        val xmlType = "application/xml; charset=utf-8".toMediaType()
        val request = Request.Builder().url(this).post(xml.toRequestBody(xmlType)).let {
            if (headers != null) {
                // Only these headers are applied; the content type comes from the request body,
                // not from this list.
                it.headers(headers)
            }
            it.build()
        }

        return sendSync(cacheDir, request)
    }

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

    fun String.postAsync(cacheDir: File, xml: String, cb: suspend (String, Exception?) -> Unit) {
        Log(cacheDir, "HttpUtil", "Performing HTTP POST to $this")
        Log(cacheDir, "HttpUtil", "Data is $xml")
        val xmlType = "application/xml; charset=utf-8".toMediaType()
        val request = Request.Builder().url(this).post(xml.toRequestBody(xmlType)).build()

        sendAsync(cacheDir, request, cb)
    }

    fun postJsonAsync(
        cacheDir: File,
        url: String,
        args: List<Pair<String, String>>,
        cb: suspend (String, Exception?) -> Unit
    ): Job {
        // The returned Job covers building and enqueuing only, so the response reaches cb after
        // the Job may already have finished.
        return launchBg {
            Log(cacheDir, "HttpUtil", "Performing HTTP POST to $url")
            val jsonObject = JSONObject()
            args.forEach {
                Log(cacheDir, "HttpUtil", "POST Parameter: ${it.first}=${it.second}")
                // Every value is stored as a JSON string, and a repeated key replaces the earlier
                // value.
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

    internal suspend fun String.postLater(c: Context, list: List<Pair<String, String>>) {
        Log(c, "HttpUtil", "Saving HTTP POST for later")
        // Stored with post = true, so sendPending and sendPendingKtor replay it as a POST.
        AsyncUtil.insertAsyncHttpRequest(c, AsyncHttpEntity.create(this, true, list))
    }

    fun sendPending(c: Context, row: AsyncHttpEntity): Pair<String, Exception?> {
        // Replays as a url-encoded form, while sendPendingKtor sends the same row as multipart
        // form data.
        val request = Request.Builder().url(row.url).let {
            if (row.post) {
                it.post(FormBody.Builder().also { fb ->
                    row.args.forEach { a ->
                        fb.add(a.first, a.second)
                    }
                }.build())
            } else {
                it.get()
            }
        }.build()

        return sendSync(c.cacheDir, request)
    }

    suspend fun sendPendingKtor(c: Context, row: AsyncHttpEntity): Pair<String, Exception?> {
        return if (row.post) {
            row.url.postKtor(c, row.args)
        } else {
            row.url.getKtor(c)
        }
    }

    fun String.post(c: Context, list: List<Pair<String, String>>): Pair<String, Exception?> {
        Log(c, "HttpUtil", "Performing HTTP POST")
        val formBuilder = FormBody.Builder()
        // FormBody keeps repeated names, so getRunsheet sends one "barcode" field per barcode.
        list.forEach { formBuilder.add(it.first, it.second) }
        val request = Request.Builder().url(this).post(formBuilder.build()).build()

        return sendSync(c.cacheDir, request)
    }

    suspend fun String.postKtor(c: Context, list: List<Pair<String, String>>): Pair<String, Exception?> {
        Log(c, "HttpUtil", "Performing HTTP POST")
        return sendSyncKtor(c.cacheDir, this, emptyList(), list)
    }

    suspend fun String.postKtor(cacheDir: File, xml: String): Pair<String, Exception?> {
        return sendSyncKtor(cacheDir, this, emptyList(), xml)
    }

    suspend fun String.postKtorNoLog(xml: String): Pair<String, Exception?> {
        println("Sending $xml")
        val content = TextContent(xml, ContentType.parse("text/xml"))
        return sendSyncKtorNoLog(this, emptyList(), content)
    }

    private fun sendSync(cacheDir: File, request: Request): Pair<String, Exception?> {
        Log(cacheDir, "HttpUtil", "Performing sync HTTP request")

        var response: String? = null
        var exception: Exception? = null
        try {
            // An empty body gives "" rather than null, so only a missing body produces the "Empty
            // return data" error.
            response = client.newCall(request).execute().body?.string()
            Log(cacheDir, "HttpUtil", "Response: $response")
            if (response == null) {
                exception = IOException("Empty return data")
            }
        } catch (e: Exception) {
            exception = e
            Log(cacheDir, "HttpUtil", "FAILED")
        }

        // On failure the text is "" and the exception is set, so callers must check second to tell
        // an empty reply from an error.
        return Pair(response ?: "", exception)
    }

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

        // A failure returns an empty array together with the exception, never a null array.
        return Pair(response ?: ByteArray(0), exception)
    }

    internal fun sendAsync(cacheDir: File, request: Request, cb: suspend (String, Exception?) -> Unit) {
        Log(cacheDir, "HttpUtil", "Performing async HTTP request")

        // The HTTP status is not checked: any received response reaches cb with a null exception.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // cb is a suspend function and cannot run from this plain callback, so it is
                // started through launchBg.
                launchBg { cb("", e) }
            }

            override fun onResponse(call: Call, response: Response) {
                val data = response.body?.string() ?: ""
                launchBg { cb(data, null) }
            }

        })
    }

    suspend fun downloadFileAndInstall(context: Context, fileUrl: String, filename: String): Boolean {
        return bg {
            try {
                FileUtils.downloadFileAndInstallApk(context, fileUrl, filename)
                true
            } catch (e: Exception) {
                e.handle(context, FeedbackEntity(FeedbackTypes.LOG, "ERROR downloadFileAndInstall - $fileUrl"))
                false
            }
        }
    }

    suspend fun checkForConfigUpdate(context: Context, checkLastUpdateTime: Boolean): Boolean {
        return bg {
            try {
                // With no stored time, lastUpdatedTime is left out of the request.
                val lastUpdateTime: Long? = if (checkLastUpdateTime) {
                    ConfigSQL.getConfigLastUpdateTime(context)
                } else null

                Log(context, "AsyncUtil", "Last update time: $lastUpdateTime")

                val data = JSONObject().apply {
                    if (lastUpdateTime != null) {
                        put("lastUpdatedTime", lastUpdateTime)
                    }
                    put("token", ConfigSQL.getUpdateToken(context))
                    put("version", BuildConfig.VERSION_CODE)
                    put("appCode", BuildConfig.APPLICATION_ID)
                }
                val url = AuthSQL.getInstance(context)["serverUrl"] + "service.svc/GetAastraConfig"

                // A failed post gives "", and JSONObject("") then throws, so the catch returns
                // false.
                val rst = url.post(context.cacheDir, data.toString()).first
                Log(context, "AsyncUtil", "Got result:")
                Log(context, "AsyncUtil", rst)
                val obj = JSONObject(rst)
                // Each field is read just before it is written, so a missing later field leaves
                // the earlier writes in place and returns false.
                ConfigSQL.updateConfig(context, obj.getString("config"))
                ConfigSQL.updateLastUpdateTime(context, obj.getLong("lastUpdatedTime"))
                ConfigSQL.setUpdateToken(context, obj.getString("token"))
                Log(context, "AsyncUtil", "Updated config")

                true
            } catch (e: Exception) {
                e.handle(context, logPrefix = " - checkForConfigUpdate")
                false
            }
        }
    }

    suspend fun uploadLog(c: Context, str: String, url: String): Boolean {
        return safeBg {
            // Success means no exception; a completed response with any status counts as uploaded.
            url.postKtorNoLog(str).second == null
        } ?: false
    }

    private suspend fun sendSyncKtor(
        cacheDir: File,
        httpUrl: String,
        headerContent: List<Pair<String, String>>,
        body: List<Pair<String, String>>
    ): Pair<String, Exception?> {
        // Repeated names become separate multipart parts.
        val content = MultiPartFormDataContent(formData {
            body.forEach { append(it.first, it.second) }
        })
        return sendSyncKtor(cacheDir, httpUrl, headerContent, content)
    }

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

    private suspend fun sendSyncKtor(
        cacheDir: File,
        httpUrl: String,
        headerContent: List<Pair<String, String>>,
        xml: String
    ): Pair<String, Exception?> {
        println("Sending: $xml")
        return sendSyncKtor(cacheDir, httpUrl, headerContent, TextContent(xml, ContentType.parse("text/xml")))
    }

    private suspend fun sendSyncKtor(
        cacheDir: File,
        httpUrl: String,
        headerContent: List<Pair<String, String>>,
        content: OutgoingContent
    ): Pair<String, Exception?> {
        return safeBg {
            Log(cacheDir, "HttpUtil", "Performing sync HTTP request")
            // use closes the per-call client even when the request throws.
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
        context.getString(R.string.http_app_update_url).`get`(context)
    }

    suspend fun authenticate(context: Context, companyCode: String): Pair<String, Exception?> {
        return bg {
            Log(context, "HttpUtil", "Sending auth request ($companyCode)")
            // The company code is lowercased before it is put into the URL template.
            context.getString(R.string.http_company_url, companyCode.lowercase()).`get`(context)
        }
    }

    suspend fun getDriverPortalFileCount(c: Context) {
        // Any missing setting (negative id, empty url or key, no driver number) makes this return
        // without a request.
        val companyId = ConfigSQL.getDriverPortalCompanyId(c).takeIf { it >= 0 } ?: return
        val url = ConfigSQL.getDriverPortalFileCountUrl(c).takeIf { it.isNotEmpty() } ?: return
        val apiKey = ConfigSQL.getDriverPortalApiKey(c).takeIf { it.isNotEmpty() } ?: return
        val confirmOnly = ConfigSQL.getDriverPortalConfirmOnly(c)
        val driverNumber = AuthSQL.getInstance(c).driverNumber ?: return

        // The result is only logged; errors are dropped.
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

    suspend fun getRunsheet(c: Context, url: String, barcodes: List<String>): String {
        return bg {
            url.post(c, barcodes.map { "barcode" to it }).first
        }
    }

    suspend fun sendOrphanedBarcodes(
        c: Context,
        url: String,
        message: String,
        barcodes: List<BarcodeEntity>,
        consignments: List<ConsignmentEntity>
    ) {
        bg {
            val args = mutableListOf("message" to message)
            // The message comes first, then one "barcode" field per entity and one "consignment"
            // field per entity, each as its toString().
            barcodes.forEach { args.add("barcode" to it.toString()) }
            consignments.forEach { args.add("consignment" to it.toString()) }
            url.post(c, args)
        }
    }

    suspend fun getJson(c: Context, url: String): Pair<JSONObject?, Exception?> {
        return bg {
            val rst = url.get(c)
            // Parsing is skipped only when the error carries a message, and an unparsable body
            // throws out of bg.
            Pair(if (rst.second?.message == null) {
                JSONObject(rst.first)
            } else {
                null
            }, rst.second)
        }
    }

    suspend fun getJsonKtor(c: Context, url: String): Pair<JSONObject?, Exception?> {
        return bg {
            val rst = url.getKtor(c)
            Pair(if (rst.second?.message == null) {
                JSONObject(rst.first)
            } else {
                null
            }, rst.second)
        }
    }

    suspend fun getGpsCoordinatesOfAddress(
        c: Context,
        stop: RedesignStopEntity
    ): Pair<Double, Double> {
        return bg {
            // An unrecognised provider gives 0.0, 0.0 with no error, which takes the success path
            // and is written to the stop.
            val (coordinates, error) = when (GpsUtils.getGpsProvider(c)) {
                Constants.GPS_GOOGLE -> GoogleMapsUtils.getGpsCoordinatesOfAddress(
                    c,
                    stop.getAddressForGps()
                )
                Constants.GPS_MAPBOX -> MapboxUtils.getGpsCoordinatesOfAddress(
                    c,
                    stop.getAddressForGps()
                )
                else -> Pair(0.0, 0.0) to null
            }
            if (error?.message == null) {
                Log(
                    c,
                    "HttpManager",
                    "getGpsCoordinatesOfAddress for ${stop.nameForGps} and ${stop.address}, Lat - ${coordinates.first}, Long - ${coordinates.second}"
                )
                // Latitude and longitude are saved by two separate updates matched on wlink.
                c.contentResolver.run {
                    update(
                        DataUriEntity.RedesignStopUriEntity.updateField(
                            "gps_lat",
                            coordinates.first.toString()
                        ), null, String.format(
                            "%s like ?",
                            DataUriEntity.RedesignStopUriEntity.Columns.COLUMN_WLINK
                        ), arrayOf(stop.wlink)
                    )
                    update(
                        DataUriEntity.RedesignStopUriEntity.updateField(
                            "gps_long",
                            coordinates.second.toString()
                        ), null, String.format(
                            "%s like ?",
                            DataUriEntity.RedesignStopUriEntity.Columns.COLUMN_WLINK
                        ), arrayOf(stop.wlink)
                    )
                }
                Log(c, "HttpUtil", coordinates.toString())
                coordinates
            } else {
                // On failure the handler is told only when one is set, and 0.0, 0.0 is returned
                // without touching the stored stop.
                exceptionHandler?.let {
                        it(
                            c, NoLocationFoundException(
                                stop.address,
                                stop.nameForGps,
                                null
                            ), FeedbackLocationEntity.OUTBOUND
                        )
                    }
                Pair(0.0, 0.0)
            }
        }
    }

    suspend fun getGpsCoordinatesOfAddress(
        c: Context,
        address: String,
        suburb: String
    ): Pair<Double, Double> {
        return bg {
            val (coordinates, error) = when (GpsUtils.getGpsProvider(c)) {
                Constants.GPS_GOOGLE -> GoogleMapsUtils.getGpsCoordinatesOfAddress(c, address, suburb)
                Constants.GPS_MAPBOX -> MapboxUtils.getGpsCoordinatesOfAddress(c, address, suburb)
                else -> Pair(0.0, 0.0) to null
            }
            // Unlike the stop overload, this one writes nothing to the database.
            if (error?.message == null) {
                coordinates
            } else {
                exceptionHandler?.let {
                        it(
                            c, NoLocationFoundException(
                                "$address, $suburb", null, null
                            ), FeedbackLocationEntity.OUTBOUND
                        )
                    }
                Pair(0.0, 0.0)
            }
        }
    }

    suspend fun getMinutesToDestination(
        c: Context,
        location: GpsLocationEntity,
        stop: RedesignStopEntity
    ): Int {
        return safeBg {
            // The provider comes from BuildConfig here, not from the runtime choice in
            // GpsUtils.getGpsProvider that the geocoding methods use.
            when (BuildConfig.GPS_PROVIDER) {
                Constants.GPS_GOOGLE -> {
                    GoogleMapsUtils.getMinutesToDestination(
                        c,
                        location.lat,
                        location.long,
                        stop.getAddressForGps()
                    ).first
                }
                Constants.GPS_MAPBOX -> {
                    MapboxUtils.getMinutesToDestination(
                        c,
                        location.lat,
                        location.long,
                        stop.getAddressForGps()
                    ).first
                }
                else -> {
                    -1
                }
            }
        } ?: -1
    }
}
