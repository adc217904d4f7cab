/*
 * Unchecked exception carrying request and reply text for crash reports.
 */
package com.dalvovex.ald.module.http

class ServerErrorException : RuntimeException {
    constructor(msg:String): super(msg)
    constructor(msg:String, cause: Throwable): super(msg, cause)
}
