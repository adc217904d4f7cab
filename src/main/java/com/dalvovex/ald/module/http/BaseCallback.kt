/*
 * ResponseCallback bound to String bodies; HttpApi's request methods accept it.
 */
package com.dalvovex.ald.module.http

abstract class BaseCallback : ResponseCallback<String>
