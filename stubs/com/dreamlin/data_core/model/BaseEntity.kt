// Stand-in for the base library's BaseEntity (com.dreamlin data_core): the server's reply wrapper.
package com.dreamlin.data_core.model

data class BaseEntity<T>(val code: Int, val message: String?, val data: T?)
