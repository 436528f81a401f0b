/*
 * Declares Retrofit GET endpoints for profile data, each giving a Call whose body wraps the
 * payload in BaseEntity.
 */
package app.profile

import com.dreamlin.data_core.model.BaseEntity
import com.hnyyqj.cygz.entity.ShareUrl
import com.hnyyqj.cygz.entity.UserMessage
import retrofit2.Call
import retrofit2.http.GET

interface ProfileApi {

    @GET("user/message")
    fun getUserMessage(): Call<BaseEntity<UserMessage>>

    @GET("invite/shareUrl")
    fun getShareUrl(): Call<BaseEntity<ShareUrl>>

}
