/*
 * Builds the web addresses for privacy, agreement and third-party pages. Each one passes through
 * appendHeaders, so the common request headers go along as query parameters. Server-hosted pages
 * hang off the network base URL. The brand variants pick a fixed page by device brand and fall
 * back to the generic page.
 */
package support

import com.dreamlin.data_core.interceptor.Common
import com.hnyyqj.cygz.global.GlobalInstance
import com.hnyyqj.cygz.helper.RetrofitHelper

object PrivacyHelper {

    /**
     * These are the generic pages used when no brand check matches; each brand has its own privacy
     * and agreement pair below.
     */
    private val privacyUrl = "https://assets.example/app/privacy/cygz2/cygz2-privacy.html"

    private val huaweiPrivacyUrl = "https://assets.example/app/privacy/cygz2/cygz2-huawei-privacy.html"

    private val honorPrivacyUrl = "https://assets.example/app/privacy/cygz2/cygz2-honor-privacy.html"

    private val vivoPrivacyUrl = "https://assets.example/app/privacy/cygz2/cygz2-vivo-privacy.html"

    private val xiaomiPrivacyUrl = "https://assets.example/app/privacy/cygz2/cygz2-xiaomi-privacy.html"

    private val oppoPrivacyUrl = "https://assets.example/app/privacy/cygz2/cygz2-oppo-privacy.html"

    private val agreementUrl = "https://assets.example/app/privacy/cygz2/cygz2-agreement.html"

    private val huaweiAgreementUrl = "https://assets.example/app/privacy/cygz2/cygz2-huawei-agreement.html"

    private val honorAgreementUrl = "https://assets.example/app/privacy/cygz2/cygz2-honor-agreement.html"

    private val vivoAgreementUrl = "https://assets.example/app/privacy/cygz2/cygz2-vivo-agreement.html"

    private val xiaomiAgreementUrl = "https://assets.example/app/privacy/cygz2/cygz2-xiaomi-agreement.html"

    private val oppoAgreementUrl = "https://assets.example/app/privacy/cygz2/cygz2-oppo-agreement.html"

    /**
     * The base URL is fetched on every call, so these links follow whatever the network helper
     * returns at that moment.
     */
    fun getPrivacyUrl() = appendHeaders(RetrofitHelper.getBaseUrl() + "privacy.html")

    fun getAgreementUrl() = appendHeaders(RetrofitHelper.getBaseUrl() + "agreement.html")

    /**
     * Points at a page bundled in the app's assets rather than one on the network.
     */
    fun getThirdPartyUrl() = appendHeaders("file:////android_asset/web/third.html")

    fun getThirdPageUrl() = appendHeaders("https://group5.service.example/thirdPage.html")

    /**
     * The checks run in this order and the first true one wins, so a device matching several brand
     * checks gets the earlier brand's page.
     */
    fun getBrandPrivacyUrl(): String {
        val privacyUrl = when {
            GlobalInstance.isHuawei() -> huaweiPrivacyUrl
            GlobalInstance.isXiaomi() -> xiaomiPrivacyUrl
            GlobalInstance.isVivo() -> vivoPrivacyUrl
            GlobalInstance.isOppo() -> oppoPrivacyUrl
            GlobalInstance.isHonor() -> honorPrivacyUrl
            else -> privacyUrl
        }
        return appendHeaders(privacyUrl)
    }

    /**
     * Uses the same brand order and fallback as the privacy lookup.
     */
    fun getBrandAgreementUrl(): String {
        val agreementUrl = when {
            GlobalInstance.isHuawei() -> huaweiAgreementUrl
            GlobalInstance.isXiaomi() -> xiaomiAgreementUrl
            GlobalInstance.isVivo() -> vivoAgreementUrl
            GlobalInstance.isOppo() -> oppoAgreementUrl
            GlobalInstance.isHonor() -> honorAgreementUrl
            else -> agreementUrl
        }
        return appendHeaders(agreementUrl)
    }

    // Appends the common request headers as query parameters.
    fun appendHeaders(linkUrl: String): String {
        // A "?" starts the query, or "&" joins one that linkUrl already carries. Keys and values go
        // in as they are and must already be URL-safe.
        var url = if (linkUrl.contains("?")) "$linkUrl&" else "$linkUrl?"
        // The headers are read on each call, so later header changes show up in newly built links.
        val headers = Common.headers
        headers.forEach {
            url += "${it.key}=${it.value}&"
        }
        // Drops the last character. With headers a=1 and b=2 that is the trailing "&", giving
        // "link?a=1&b=2". With no headers it drops the "?" or "&" and returns linkUrl unchanged.
        return url.substring(startIndex = 0, endIndex = url.length - 1)
    }
}
