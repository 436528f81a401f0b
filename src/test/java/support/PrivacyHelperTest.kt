/*
 * Checks PrivacyHelper's links. The privacy and agreement pages are chosen by device maker, other
 * makers get the generic pages, the privacy page follows the api.baseUrl property, and
 * appendHeaders turns Common headers into a query string.
 */
package support

import com.dreamlin.data_core.interceptor.Common
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class PrivacyHelperTest {
    /**
     * Shared prefix of every page link; only the suffix varies.
     */
    private val pages = "https://assets.example/app/privacy/cygz2/cygz2-"

    @After
    fun tearDown() {
        Common.headers.clear()
        System.clearProperty("api.baseUrl")
    }

    @Test
    fun linksFollowTheBrandAndTheBaseUrl() {
        // The maker is given in upper case yet is still expected to pick the huawei page.
        ShadowBuild.setManufacturer("HUAWEI")
        assertEquals(pages + "huawei-privacy.html", PrivacyHelper.getBrandPrivacyUrl())
        ShadowBuild.setManufacturer("OPPO")
        assertEquals(pages + "oppo-agreement.html", PrivacyHelper.getBrandAgreementUrl())
        // A maker with no page of its own is expected to get the plain privacy and agreement
        // pages.
        ShadowBuild.setManufacturer("samsung")
        assertEquals(pages + "privacy.html", PrivacyHelper.getBrandPrivacyUrl())
        assertEquals(pages + "agreement.html", PrivacyHelper.getBrandAgreementUrl())

        // Cleared in tearDown so later tests see the default base URL.
        System.setProperty("api.baseUrl", "http://localhost:8080/")
        assertEquals("http://localhost:8080/privacy.html", PrivacyHelper.getPrivacyUrl())
    }

    @Test
    fun appendHeadersAddsThemAsQuery() {
        // With no headers the URL is expected back unchanged, with no "?" added.
        assertEquals("https://a.example/p.html", PrivacyHelper.appendHeaders("https://a.example/p.html"))
        Common.headers["a"] = "1"
        Common.headers["b"] = "2"
        // Headers are expected in insertion order, which Common's linked map keeps.
        assertEquals("https://a.example/p.html?a=1&b=2", PrivacyHelper.appendHeaders("https://a.example/p.html"))
    }
}
