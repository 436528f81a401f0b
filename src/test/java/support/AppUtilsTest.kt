/*
 * Checks AppUtils on Robolectric: privacy consent, memory figures from a shadowed ActivityManager,
 * the customer-service link that opens WebActivity, and version comparison.
 */
package support

import android.app.ActivityManager
import android.view.ViewGroup
import android.webkit.WebView
import com.dreamlin.data_core.interceptor.Common
import com.hnyyqj.cygz.common.component.WebActivity
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppUtilsTest {
    private val application = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        // The channel header set in one test would otherwise stay in the shared Common object for
        // the next.
        Common.headers.clear()
    }

    @Test
    fun privacyConsentIsFalseUntilAgreed() {
        // Robolectric gives each test fresh preferences, so no consent is stored yet.
        assertFalse(AppUtils.isPrivacyAgreed())
        AppUtils.agreePrivacy()
        assertTrue(AppUtils.isPrivacyAgreed())
    }

    @Test
    fun memoryInfoUsesTheHostsFigures() {
        val memoryInfo = ActivityManager.MemoryInfo()
        // 4096 MB total and 1024 MB free; the expected used figure is 4096 − 1024 = 3072 MB.
        memoryInfo.totalMem = 4096L * 1024 * 1024
        memoryInfo.availMem = 1024L * 1024 * 1024
        shadowOf(application.getSystemService(ActivityManager::class.java)).setMemoryInfo(memoryInfo)

        assertEquals("总内存:4096MB\n已使用内存:3072MB\n可用内存:1024MB", AppUtils.getMemoryInfo(application))
    }

    @Test
    fun customerServiceOpensTheWebScreen() {
        // Writes into the "mmkv" preferences file that the CoreMMKV stub opens, so
        // GlobalInstance.getUserId returns "42".
        application.getSharedPreferences("mmkv", 0).edit().putString("userId", "42").commit()
        Common.headers["channel"] = "store"
        // A running activity is needed to start the next screen from; its own intent carries no
        // link.
        val activity = Robolectric.buildActivity(WebActivity::class.java).setup().get()

        AppUtils.openCustomerService(activity)
        val intent = shadowOf(activity).nextStartedActivity
        val link = intent.getStringExtra("linkUrl")!!
        assertEquals(WebActivity::class.java.name, intent.component?.className)
        // The link should carry userId=42 and, further on, appVersion followed by the channel
        // header.
        assertTrue(link.contains("userId=42&") && link.contains("appVersion=1.1.1&channel=store"))

        // Feeding the started intent back into WebActivity checks that its title extra and link
        // reach the screen.
        val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        // WebActivity's only content is the WebView passed to setContentView.
        val webView = web.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
        assertEquals("在线客服", web.title)
        assertEquals(link, shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun compareVersions() {
        // Expected: parts compare as numbers (10 beats 9), a missing part equals 0, and "1.x"
        // ranks below "1.0".
        assertEquals(1, AppUtils.compareVersions("1.10", "1.9"))
        assertEquals(-1, AppUtils.compareVersions("1.2", "1.2.1"))
        assertEquals(0, AppUtils.compareVersions("1.2", "1.2.0"))
        assertEquals(-1, AppUtils.compareVersions("1.x", "1.0"))
    }
}
