// Stand-in for the base library's Either (com.dreamlin data_core), which no registry serves.
package com.dreamlin.data_core.functional

/**
 * Either the failure (Left) or the result (Right).
 */
sealed class Either<out L, out R> {
    data class Left<out L>(val value: L) : Either<L, Nothing>()
    data class Right<out R>(val value: R) : Either<Nothing, R>()
}
