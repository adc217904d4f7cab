/*
 * Name/value option whose select flag, declared in the body, stays out of equals, hashCode and
 * copy.
 */
package com.dalvovex.ald.module.feedback.entity

data class EntityFeedbackDict(
    var name: String,
    var value: String
) {
    var select: Boolean = false
}
