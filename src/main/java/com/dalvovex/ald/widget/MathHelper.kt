package com.dalvovex.ald.widget

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/**
 * Angles of a line and the sides of the right triangle along it.
 */
object MathHelper {
    /**
     * The angle in degrees of the line from (x1, y1) to (x2, y2), measured from the x axis.
     */
    fun getDegree(x1: Float, y1: Float, x2: Float, y2: Float): Double =
        Math.toDegrees(atan2((y2 - y1).toDouble(), (x2 - x1).toDouble()))

    /**
     * The y offset of a step of the given length along the angle.
     */
    fun getLeftSideFromDegree(degree: Double, side: Double): Double = side * sin(Math.toRadians(degree))

    /**
     * The x offset of a step of the given length along the angle.
     */
    fun getRightSideFromDegree(degree: Double, side: Double): Double = side * cos(Math.toRadians(degree))
}
