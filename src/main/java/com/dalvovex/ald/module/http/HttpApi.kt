/*
 * Wraps one Retrofit service that returns bodies as plain strings and adds the calls the app uses:
 * form and JSON POST, GET, PUT, DELETE, multipart upload and streamed download. Each method except
 * downloadFile joins its path to a fixed prefix, and every request goes through an OkHttp client
 * that attaches the access token and retries failed non-POST requests. The enqueue-style methods
 * return the Call and wrap the BaseCallback in a RetrofitStringCallback. The suspend *Sync methods
 * run the call on a dispatcher and return a SyncCallback only for codes 200 and 204. Downloads
 * write to disk on the shared executor and report to a DownloadListener through runOnUiThread.
 */
package com.dalvovex.ald.module.http

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson2.JSON
import com.tencent.bugly.crashreport.CrashReport
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.module.user.User
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * 等价于 ```mutableMapOf<String,Any?>(params)```
 */
inline fun paramOf(vararg params: Pair<String, Any?>) = mutableMapOf(*params)

/**
 * A singleton, so the client, the executor and the service are built once on first use and shared
 * by every request.
 */
object HttpApi {
    // Prefix for every API path except downloads. The path is appended directly, so it should
    // begin with a slash: "/user/info" becomes "prod-api/user/info", which resolves under
    // BASE_URL/.
    private const val SUB_PATH = "prod-api"

    // The stand-in server (stubs/backend) is reached by setting ald.base.url.
    val BASE_URL: String = System.getProperty("ald.base.url", "https://h5.server.example")

    // Unbounded cached pool; downloadFile uses it to write response bodies to disk off the main
    // thread.
    val executor: ExecutorService = Executors.newCachedThreadPool()

    // The base URL ends in a slash so relative @Url values such as prod-api/... resolve under it.
    // The scalars converter yields bodies as raw strings, which later code parses with fastjson2.
    private val baseApi = Retrofit.Builder().baseUrl("$BASE_URL/")
        .client(getUnsafeOkHttpClient())
        .addConverterFactory(ScalarsConverterFactory.create())
        // Replies on the main thread, as Retrofit does on Android; on another VM it would not.
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .build().create(RetrofitApi::class.java)

    // Builds the shared client: TLS from SSLSocketClient, then the token interceptor, 120-second
    // timeouts and the retry interceptor. Interceptors run in the order they are added, so each
    // retry resends the request that already carries the auth headers.
    private fun getUnsafeOkHttpClient(): OkHttpClient {
        val ssl = SSLSocketClient()
        val builder = OkHttpClient.Builder().sslSocketFactory(ssl.getSSLSocketFactory(), ssl.trustManager)
        builder.addInterceptor { chain ->
            var request = chain.request()
            // Headers are added only while a token exists. Without one the request goes out
            // unchanged, with neither the Authorization header nor the version header.
            User.getAccessToken()?.also {
                request = request.newBuilder().header("Authorization", "Bearer $it")
                    .addHeader("version_code", "1.0.257").build()
            }
            chain.proceed(request)
        }
        // Connect, read and write each get 120 seconds. retryOnConnectionFailure covers
        // connection-level failures, while RetryIntercepter covers replies that are not 2xx.
        builder.connectTimeout(120, TimeUnit.SECONDS).readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .addInterceptor(RetryIntercepter(2)).retryOnConnectionFailure(true)
        return builder.build()
    }

    // Resends a request whose reply is not 2xx up to maxRetry times, so with 2 a GET gets at most
    // three attempts. A POST goes out once. The last reply is returned whatever its status.
    private class RetryIntercepter(var maxRetry: Int) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
            // counted per request so that earlier retries do not use up later ones
            var retryNum = 0
            var request = chain.request()
            var response = chain.proceed(request)
            while (!response.isSuccessful && retryNum < maxRetry && request.method() != "POST") {
                retryNum++
                response.close()
                // The previous reply was closed just above, which releases its connection before
                // this attempt.
                response = chain.proceed(request)
            }
            return response
        }
    }

    /**
     * post
     */
    fun post(path: String?, param: Map<String, Any?>?, callBack: BaseCallback?): Call<String?>? {
        // Copies params in order into a LinkedHashMap, skipping values equal to "" but keeping
        // nulls. For {a:"", b:1} the form body is b=1.
        var data: Map<String, Any?>? = null
        if (param != null) {
            data = LinkedHashMap()
            for (key in param.keys) {
                if (param[key] == "") continue
                (data as java.util.HashMap<String, Any?>)[key] = param[key]
            }
        }

        Log.d("HTTP.post", "url=$BASE_URL/$SUB_PATH$path, param=${JSON.toJSONString(data)}")

        // The form-encoded overload is used only when at least one field is left; a null or
        // emptied map sends a POST with no body.
        val call: Call<String?>?
        if (data != null && data.isNotEmpty()) {
            call = baseApi.executePost("$SUB_PATH$path", data)
        } else {
            call = baseApi.executePost("$SUB_PATH$path")
        }
        // Sent asynchronously; the caller gets the Call back and can cancel it.
        call!!.enqueue(RetrofitStringCallback(callBack))
        return call
    }

    /**
     * get
     */
    @Throws(IOException::class)
    fun get(path: String?, param: Map<String, Any?>?, lo: LifecycleOwner, callBack: BaseCallback?): Call<String?>? {
        // Unlike the operator get, this copy keeps null values and drops only empty strings.
        var data: java.util.HashMap<String, Any?>? = null
        if (param != null) {
            data = LinkedHashMap()
            for (key in param.keys) {
                if (param[key] == "") continue
                data[key] = param[key]
            }
        }
        val call: Call<String?>?
        if (data != null && data.isNotEmpty()) {
            call = baseApi.executeGet("$SUB_PATH$path", data)
        } else {
            call = baseApi.executeGet("$SUB_PATH$path")
        }
        // execute() blocks the calling thread until the reply arrives and throws IOException on a
        // transport failure, which this method declares.
        val response = call!!.execute()
        // The finished reply is handed to the callback in the owner's lifecycleScope, which runs
        // on the main thread and is cancelled when the owner is destroyed. callBack must be
        // non-null.
        lo.lifecycleScope.launch { RetrofitStringCallback(callBack!!).onResponse(call, response) }
        return call
    }


    /**
     * get
     */
    operator fun get(path: String?, param: Map<String, Any?>?, callBack: BaseCallback?): Call<String?>? {
        // Drops both empty-string and null values, so absent optional params are left out of the
        // query string.
        var data: Map<String, Any?>? = null
        if (param != null) {
            data = LinkedHashMap()
            for (key in param.keys) {
                if (param[key] == "" || param[key] == null) continue
                (data as java.util.HashMap<String, Any?>)[key] = param[key]
            }
        }

        Log.d("HTTP.get", "url=$BASE_URL/$SUB_PATH$path, param=$data")

        val call: Call<String?>?
        if (data != null && data.isNotEmpty()) {
            call = baseApi.executeGet("$SUB_PATH$path", data)
        } else {
            call = baseApi.executeGet("$SUB_PATH$path")
        }
        // Unlike post, callBack must not be null here.
        call!!.enqueue(RetrofitStringCallback(callBack!!))
        return call
    }


    /**
     * getSync
     */
    suspend fun getSync(path: String?, param: Map<String, Any?>?, dispatcher: CoroutineDispatcher = Dispatchers.IO): SyncCallback? {
        // Drops only empty strings; nulls stay in the query map.
        var data: java.util.HashMap<String, Any?>? = null
        if (param != null) {
            data = LinkedHashMap()
            for (key in param.keys) {
                if (param[key] == "") continue
                data[key] = param[key]
            }
        }

        Log.d("HTTP.getSync", "url=$BASE_URL/$SUB_PATH$path, param=$data")

        val call: Call<String?>?
        if (data != null && data.isNotEmpty()) {
            call = baseApi.executeGet("$SUB_PATH$path", data)
        } else {
            call = baseApi.executeGet("$SUB_PATH$path")
        }

        call?.also {
            // The blocking execute runs on dispatcher, which defaults to IO. Cancellation is
            // rethrown so the calling coroutine still stops. Any other failure, such as an
            // IOException or an unparsable body, is logged and becomes null.
            return runCatching {
                withContext(dispatcher) {
                    val resp = call.execute()
                    Log.d("HTTP.getSync", "resp=${resp.body()}")
                    processSyncResult(resp)
                }
            }.onFailure {
                if (it is CancellationException) throw it
                Log.e("HTTP.getSync", "request failed", it)
            }.getOrNull()
        }
        // Reached only when no call was built.
        return null;
    }

    /**
     * postSync
     */
    suspend fun postSync(path: String?, param: Map<String, Any?>?, dispatcher: CoroutineDispatcher = Dispatchers.IO): SyncCallback? {
        // Unlike post, params are sent unfiltered, so empty strings go into the form body.
        Log.d("HTTP.postSync", "url=$BASE_URL/$SUB_PATH$path, param=${JSON.toJSONString(param)}")

        val call: Call<String?>?
        if (param != null && param.isNotEmpty()) {
            call = baseApi.executePost("$SUB_PATH$path", param)
        } else {
            call = baseApi.executePost("$SUB_PATH$path")
        }

        // Same pattern as getSync: failures give null and cancellation passes through.
        call?.also {
            return runCatching {
                withContext(dispatcher) {
                    val resp = call.execute()
                    Log.d("HTTP.getSync", "resp=${resp.body()}")
                    processSyncResult(resp)
                }
            }.onFailure {
                if (it is CancellationException) throw it
                Log.e("HTTP.postSync", "request failed", it)
            }.getOrNull()
        }
        return null;
    }

    // Returns the SyncCallback only for code 200 or 204; every other outcome returns null. A 401
    // or 403 clears the user and may open login, with no guest sign-in as in on401. A 701 opens
    // the buy dialog. Any other code, including a null code from an empty or codeless body, is
    // reported and shown as a toast of msg. Example: {"code":500,"msg":"busy"} toasts "busy".
    // Codes such as 702 or 666, which EntityCallback passes to onResult, fall into this branch.
    private fun processSyncResult(resp: Response<String?>): SyncCallback? {
        val syncCallback = SyncCallback(resp)
        val code = syncCallback.code
        if (code == 200 || code == 204) {
            return syncCallback
        }

        if (code == 401 || code == 403) {
            User.setData(null)
            if (AppManager.isShowLogin() == false) {
                AppManager.getCurrentActivity()?.showToast("登录失效，请重新登录");
                AppManager.getCurrentActivity()?.also { AppManager.toLogin(it) };
            }
            return null
        }
        if (code == 701) {
            AppManager.showBuyDialog()
            return null
        }

        // The report carries the Response object's string form, not its body text.
        val exMsg = "request=${resp.raw().request()}\nresponse=$resp";
        CrashReport.postCatchedException(ServerErrorException(exMsg))
        AppManager.getCurrentActivity()?.showToast(syncCallback.message ?: "数据异常", 1)
        return null
    }

    /**
     * postJson
     */
    fun postJson(path: String?, json: String?, callBack: BaseCallback?): Call<String?>? {
        // A null json sends a bodyless POST. Otherwise the string becomes an application/json
        // body, which OkHttp encodes as UTF-8 when no charset is given.
        Log.d("HTTP.postJson", "url=$BASE_URL/$SUB_PATH$path, param=$json")
        val call: Call<String?>?
        if (json == null) {
            call = baseApi.executePost("$SUB_PATH$path")
        } else {
            val type: MediaType? = MediaType.parse("application/json")
            val body = RequestBody.create(type, json)
            call = baseApi.executePost("$SUB_PATH$path", body)
        }
        call!!.enqueue(RetrofitStringCallback(callBack))
        return call
    }

    /**
     * postJsonSync
     */
    suspend fun postJsonSync(path: String?, json: String?, dispatcher: CoroutineDispatcher = Dispatchers.IO): SyncCallback? {
        Log.d("HTTP.postJson", "url=$BASE_URL/$SUB_PATH$path, param=$json")
        val call: Call<String?>?
        if (json == null) {
            call = baseApi.executePost("$SUB_PATH$path")
        } else {
            val type: MediaType? = MediaType.parse("application/json")
            val body = RequestBody.create(type, json)
            call = baseApi.executePost("$SUB_PATH$path", body)
        }

        call?.also {
            return runCatching {
                withContext(dispatcher) {
                    val resp = call.execute()
                    Log.d("HTTP.getSync", "resp=${resp.body()}")
                    processSyncResult(resp)
                }
            }.onFailure {
                if (it is CancellationException) throw it
                Log.e("HTTP.postJson", "request failed", it)
            }.getOrNull()
        }
        return null;
    }

    /**
     * putJson
     */
    fun putJson(path: String?, json: String?, callBack: BaseCallback?): Call<String?>? {
        // Same shape as postJson but with PUT; a null json uses the bodyless PUT.
        Log.d("HTTP.putJson", "url=$BASE_URL/$SUB_PATH$path, param=$json")
        val call: Call<String?>?
        if (json == null) {
            call = baseApi.executePut("$SUB_PATH$path")
        } else {
            val type: MediaType? = MediaType.parse("application/json")
            val body = RequestBody.create(type, json)
            call = baseApi.executePutBody("$SUB_PATH$path", body)
        }
        call!!.enqueue(RetrofitStringCallback(callBack))
        return call
    }

    /**
     * delete
     */
    fun delete(path: String?, param: Map<String, Any?>?, callBack: BaseCallback?): Call<String?> {
        // Params go unfiltered into the query string; callBack must be non-null.
        Log.d("HTTP.delete", "url=$BASE_URL/$SUB_PATH$path, param=$param")
        val call = if (param != null && param.isNotEmpty()) {
            baseApi.executeDelete("$SUB_PATH$path", param)
        } else {
            baseApi.executeDelete("$SUB_PATH$path")
        }
        call!!.enqueue(RetrofitStringCallback(callBack!!))
        return call
    }

    /**
     * 上传文件
     */
    fun uploadFile(path: String, paramMap: Map<String, Any>, file: File, callBack: BaseCallback): Call<String?> {
        // Every part, plain params included, is sent with type multipart/form-data. Param values
        // become text through toString, so 5 becomes "5".
        val type = MediaType.parse("multipart/form-data")
        // 参数信息
        val paramsBody = LinkedHashMap<String, RequestBody>()
        for (key in paramMap.keys) {
            if (key == null) continue
            paramsBody[key] = RequestBody.create(type, paramMap[key].toString())
        }
        // 文件信息
        paramsBody["file\"; filename=\"" + file.name] = RequestBody.create(type, file)

        Log.d("HTTP.postJson", "url=$BASE_URL/$SUB_PATH$path, param=$paramsBody")
        // PartMap puts each key inside the quotes of the part's Content-Disposition name. The file
        // key closes that name and adds a filename: for a.jpg the header reads name="file";
        // filename="a.jpg".
        val call = baseApi.executeUpload("$SUB_PATH$path", paramsBody)
        call!!.enqueue(RetrofitStringCallback(callBack))
        return call
    }

    /**
     * 下载文件
     *
     * @param url      下载地址
     * @param filePath 保存路径
     * @param param    下载参数
     * @param listener 监听器
     */
    fun downloadFile(url: String, filePath: String, param: Map<String, Any?>?, listener: DownloadListener): Call<*> {
        // url is used as given, without the prefix: an absolute URL replaces the base URL, and a
        // relative one resolves against it.
        Log.d("HTTP.downloadFile", "url=$url, file=$filePath, param=${JSON.toJSONString(param)}")

        val call: Call<ResponseBody>?
        if (param != null && param.isNotEmpty()) {
            call = baseApi.download(url, param)
        } else {
            call = baseApi.download(url)
        }
        // Callbacks arrive on the main thread through the callback executor, so the body itself is
        // read on executor.
        call!!.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                // A reply that is not 2xx reports its HTTP reason phrase through onFailure.
                if (response.isSuccessful) {
                    // The streamed body is copied on executor so the main thread does not block.
                    // Listener calls are posted back with runOnUiThread and are dropped when there
                    // is no current activity.
                    executor.submit(Runnable {
                        var stream: InputStream? = null
                        var os: FileOutputStream? = null
                        try {
                            val activity = AppManager.getCurrentActivity()
                            activity?.runOnUiThread { listener.onStart() }
                            val file = File(filePath)
                            if (file.parentFile?.exists() == false) {
                                file.parentFile?.mkdirs()
                            }
                            // Any old file is removed so createNewFile starts empty. A false
                            // return ends the task, and the finally block still closes the body.
                            file.delete()
                            val created = file.createNewFile()
                            if (!created) {
                                Log.e("HTTP.downloadFile", "createNewFile fail,path=$filePath")
                                AppManager.getCurrentActivity()?.runOnUiThread { listener.onFailure("文件创建失败") }
                                return@Runnable
                            }
                            val body = response.body()
                            val buf = ByteArray(4096)
                            var total: Long = 0
                            // contentLength is -1 when the server sends no length, and the percent
                            // below then stays 0.
                            val maxLen: Long = body!!.contentLength()
                            var len: Int
                            stream = body.byteStream()
                            os = FileOutputStream(file)
                            // Copies in chunks of up to 4096 bytes and posts a progress update
                            // after each chunk.
                            while (stream.read(buf).also { len = it } != -1) {
                                os?.write(buf, 0, len);  // 保存
                                total += len;
                                // Sizes are megabytes rounded to three decimals: 1,572,864 bytes
                                // gives 1.5 and 1,000,000 bytes gives 0.954.
                                val curSize = DecimalFormat("0.000").apply {
                                    roundingMode = RoundingMode.HALF_UP // 四舍五入
                                }.format(total / (1024.0F * 1024F)).toFloat(); // 当前已下载（M）
                                val maxSize = DecimalFormat("0.000").apply {
                                    roundingMode = RoundingMode.HALF_UP // 四舍五入
                                }.format(maxLen / (1024.0F * 1024F)).toFloat(); // 总大小（M）
                                // 100 * total is computed in Long before dividing, so 524,288 of
                                // 2,097,152 bytes gives 25 rather than 0.
                                val percent = if (maxLen > 0) ((100 * total) / maxLen).toInt() else 0;
                                AppManager.getCurrentActivity()?.runOnUiThread { listener.progress(percent, curSize, maxSize) }
                            }
                            os?.flush();
                            Log.d("HTTP.downloadFile", "download complete")
                            AppManager.getCurrentActivity()?.runOnUiThread { listener.onFinish(file.absolutePath) }
                        } catch (e: IOException) {
                            Log.e("downloadFile", "IOException", e)
                            val activity = AppManager.getCurrentActivity()
                            activity?.runOnUiThread { listener.onFailure("文件读写异常，下载失败") }
                        }finally {
                            stream?.close()
                            response.body()?.close()
                            os?.close();
                        }
                    })
                } else {
                    AppManager.getCurrentActivity()?.runOnUiThread { listener.onFailure(response.message()) }
                }
            }

            // Transport failures, such as no connection or a timeout, arrive here and report a
            // fixed failure message.
            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                Log.e("downloadFile", "onFailure", t)
                val activity = AppManager.getCurrentActivity()
                activity?.runOnUiThread { listener.onFailure("下载失败") }
            }
        })
        return call;
    }

}
