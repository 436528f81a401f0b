package app.profile

import XWVEX.s1Y2vn62w_2
import com.dreamlin.data_core.model.BaseEntity
import com.hnyyqj.cygz.entity.ShareUrl
import com.hnyyqj.cygz.entity.UserMessage
import wpGGDf2sqt.nI8cvYQG

/**
 * Neither endpoint takes arguments; each reply wraps its payload in BaseEntity.
 */
interface ProfileApi {

    @s1Y2vn62w_2("user/message")
    fun getUserMessage(): nI8cvYQG<BaseEntity<UserMessage>>

    @s1Y2vn62w_2("invite/shareUrl")
    fun getShareUrl(): nI8cvYQG<BaseEntity<ShareUrl>>

}
