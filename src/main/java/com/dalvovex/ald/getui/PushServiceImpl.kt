package com.dalvovex.ald.getui

import com.igexin.sdk.PushService

/**
 * 个推 推送服务
 */
class PushServiceImpl : PushService() {
}
