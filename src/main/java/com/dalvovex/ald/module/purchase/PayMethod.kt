/*
 * Two payment methods, WX and ALIPAY, carrying no extra values.
 */
package com.dalvovex.ald.module.purchase

enum class PayMethod { WX, ALIPAY }
