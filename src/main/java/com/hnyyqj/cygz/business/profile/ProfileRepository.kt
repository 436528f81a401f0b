/*
 * Runs the profile API's calls on the calling thread and turns each reply into an Either: Right
 * with the reply's data, or Left with the failure. The default API is a Retrofit service from
 * RetrofitHelper, so the base URL is read when the repository is constructed.
 */
package com.hnyyqj.cygz.business.profile

import app.profile.ProfileApi
import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.model.BaseEntity
import com.hnyyqj.cygz.helper.RetrofitHelper
import java.io.IOException
import retrofit2.Call
import retrofit2.HttpException

class ProfileRepository(private val api: ProfileApi = RetrofitHelper.create(ProfileApi::class.java)) {

    fun getUserMessage() = request(api.getUserMessage())

    fun getShareUrl() = request(api.getShareUrl())

    // Failures come back as Left, never thrown: an HTTP error, a reply without data or an I/O error.
    private fun <T> request(call: Call<BaseEntity<T>>): Either<Exception, T> {
        return try {
            // execute blocks until the reply arrives, so callers must stay off the main thread.
            val response = call.execute()
            val body = response.body()
            when {
                !response.isSuccessful -> Either.Left(HttpException(response))
                // A successful reply with null data, such as {"code":401,"message":"not signed
                // in","data":null}, gives a Left carrying the server's message.
                body?.data == null -> Either.Left(IllegalStateException(body?.message))
                else -> Either.Right(body.data)
            }
        } catch (e: IOException) {
            Either.Left(e)
        }
    }
}
