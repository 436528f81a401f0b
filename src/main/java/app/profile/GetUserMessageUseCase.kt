/*
 * Exposes the profile repository's user-message fetch as a use case that needs no input.
 */
package app.profile

import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.interactor.UseCase
import com.hnyyqj.cygz.business.profile.ProfileRepository
import com.hnyyqj.cygz.entity.UserMessage

class GetUserMessageUseCase(private val repository: ProfileRepository) :
    UseCase<UserMessage, Unit?>() {

    /**
     * Whether param is null or Unit makes no difference, and the repository result passes through
     * untouched.
     */
    override suspend fun run(param: Unit?): Either<Exception, UserMessage> {
        return repository.getUserMessage()
    }
}
