/*
 * Exposes the profile repository's share-URL fetch as a use case that takes no input.
 */
package app.profile

import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.interactor.UseCase
import com.hnyyqj.cygz.business.profile.ProfileRepository
import com.hnyyqj.cygz.entity.ShareUrl

class GetShareUrlUseCase(private val repository: ProfileRepository) :
    UseCase<ShareUrl, Unit?>() {

    /**
     * The param is ignored, and the repository's Either, holding an Exception or a ShareUrl, is
     * returned unchanged.
     */
    override suspend fun run(param: Unit?): Either<Exception, ShareUrl> {
        return repository.getShareUrl()
    }
}
