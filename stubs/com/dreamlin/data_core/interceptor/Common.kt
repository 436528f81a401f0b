// Stand-in for the base library's Common (com.dreamlin data_core): the common request headers.
package com.dreamlin.data_core.interceptor

object Common {
    val headers = linkedMapOf<String, String>()
}
