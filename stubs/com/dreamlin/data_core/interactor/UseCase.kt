// Stand-in for the base library's UseCase (com.dreamlin data_core), which no registry serves.
package com.dreamlin.data_core.interactor

import com.dreamlin.data_core.functional.Either

abstract class UseCase<out Type, in Params> {
    abstract suspend fun run(param: Params): Either<Exception, Type>
}
