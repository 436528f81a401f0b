// Stand-in for the base library's ThreadUtils (com.dreamlin utils).
package com.dreamlin.utils

object ThreadUtils {
    val thread: Thread
        get() = Thread.currentThread()
}
