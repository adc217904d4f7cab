/*
 * Singleton no-argument function object; invoke does nothing and returns Unit.
 */
package com.dalvovex.ald.module.features

import kotlin.jvm.internal.Lambda

internal object FeatureClickLambda20 : Lambda<Unit>(0), () -> Unit {
    override fun invoke(): Unit {

    }
}
