/*
 * Caches the current customer's notification types and builds system notifications for pushed
 * messages. requestType loads the types, stores them in typeInfo and posts them on FlowBus under
 * EVENT_NOTIFY_TYPE. makeFrontNotify makes sure the channel exists, builds a notification whose
 * tap target comes from parsing the push JSON in getDetailIntent, and posts it when permission
 * allows. The shared notifyId serves as both the notification id and the PendingIntent request
 * code, and it advances once per call.
 */
package com.dalvovex.ald.module.notify

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.front.FrontActivity
import com.dalvovex.ald.module.front.FrontManager
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.main.MainActivity
import com.dalvovex.ald.module.notify.entity.EntityNotifyPush
import com.dalvovex.ald.module.notify.entity.EntityNotifyType
import com.dalvovex.ald.module.user.User
import com.dalvovex.ald.tools.SPTool
import kotlinx.coroutines.MainScope

object NotifyManager {
  var typeInfo: List<EntityNotifyType>? = null
    /**
     * Without this name, the generated getter and getTypeInfo() below would both compile to
     * getTypeInfo() and clash on the JVM.
     */
    @JvmName("typeInfo") get

  fun getTypeInfo(): List<EntityNotifyType>? = typeInfo

  const val EVENT_NOTIFY_TYPE = "NotifyManager.type"
  const val EVENT_NOTIFY_LIST = "NotifyManager.list"

  fun requestType(view: IView? = null) {
    val cid = User.customerNumber ?: return
    val params = paramOf()
      .apply { put("customernumber", cid) }
    // The loading indicator appears only when a view is passed in.
    view?.showLoading()
    HttpApi.get("/ms/customermessage/selectmessagelist", params, object : StringCallback() {
      override fun onComplete() {
        view?.dismissLoading()
      }

      override val keyData: String = "rows"
      override fun onResult(code: Int, result: String?, msg: String?) {
        result?.run {
          typeInfo = JSON.parseArray(this, EntityNotifyType::class.java)
          // Subscribers are notified only when parsing gave a non-null list. The post runs in a
          // new MainScope.
          typeInfo?.let {
            FlowBus.with<List<EntityNotifyType>>(EVENT_NOTIFY_TYPE).post(MainScope(), it)
          }
        }
      }
    })
  }

  private const val CHANNEL_MSG = "com.dalvovex.ald.notify_message"
  fun createChannel(context: Context) {
    // Channels exist only from Android O onward; earlier versions skip this, and the builder's
    // channel id has no effect there.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val channel = NotificationChannel(CHANNEL_MSG,
        context.getString(R.string.notify_channel_name),
        NotificationManager.IMPORTANCE_DEFAULT).apply {
        description = context.getString(R.string.notify_channel_desc)
      }
      val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
      notificationManager.createNotificationChannel(channel)
    }
  }

  private var notifyId = 0
  fun makeFrontNotify(context: Context, title: String, content: String, data: String): Int {
    createChannel(context)

    var builder = NotificationCompat.Builder(context, CHANNEL_MSG)
      .setSmallIcon(R.mipmap.ald_icon2)
      .setContentTitle(title)
      .setContentText(content)
      .setAutoCancel(true)
      .setContentIntent(getDetailIntent(context, data))

    val notificationManager = NotificationManagerCompat.from(context)
    // Without the POST_NOTIFICATIONS grant, nothing is shown, but the id is still used up.
    if (ActivityCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
      notificationManager.notify(notifyId, builder.build())
    }
    // Returns the id that was just used, then advances it: the first call returns 0 and the next
    // one uses 1.
    return notifyId++
  }

  private fun getDetailIntent(context: Context, data: String): PendingIntent {
    val push = JSON.parseObject(data, EntityNotifyPush::class.java)

    // "1001" opens h5path under frontUrl and "1" rebuilds the path/dataids/apikey link used in the
    // list. "2" opens MainActivity with a jump action, and any other value falls back to a plain
    // MainActivity below.
    val intent = when (push.msgnumber) {
      "1001" -> {
        val url = SPTool.frontUrl + push.h5path
        Intent(context, FrontActivity::class.java).putExtra("url", url)
      }
      "1" -> {
        val url = push?.let {
          val apikey = push.apikey
          val path = FrontManager.getPathByApikey(apikey)
          path?.let {
            val id = push.dataids
            id?.let { SPTool.frontUrl + "$path/$id/$apikey" }
          }
        }
        // A missing path, missing dataids or empty URL gives null, so the tap falls back to
        // MainActivity.
        if (url.isNullOrEmpty()) null else Intent(context, FrontActivity::class.java).putExtra("url", url)
      }
      "2" -> {
        Intent(context, MainActivity::class.java)
          .putExtra("jump_action", "monitor.report")
      }
      else -> null
    }

    // notifyId has not been advanced yet, so the request code matches this notification's id.
    // Distinct codes stop one notification's PendingIntent from replacing another's extras.
    // FLAG_ONE_SHOT lets the intent fire only once.
    return PendingIntent.getActivity(context, notifyId, intent ?: Intent(context, MainActivity::class.java), PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_ONE_SHOT)
  }
}
