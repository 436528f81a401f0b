/*
 * Groups app-wide helpers: a stored privacy-consent flag, a readable memory summary, opening the
 * support chat page, and numeric version comparison. The consent flag is read and written under
 * the same storage key, so after agreePrivacy() runs, isPrivacyAgreed() returns true.
 */
package support

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import com.dreamlin.base.ui.NoBindActivity
import com.dreamlin.data_core.share.CoreMMKV
import com.dreamlin.extension.openActivity
import com.dreamlin.utils.ThreadUtils
import com.hnyyqj.cygz.common.component.WebActivity
import com.hnyyqj.cygz.global.GlobalInstance
import com.tencent.bugly.crashreport.CrashReport

object AppUtils {

    fun isPrivacyAgreed() = CoreMMKV.mmkv.decodeBool("keyAgree", false)

    fun agreePrivacy() {
        CoreMMKV.mmkv.encode("keyAgree", true)
    }


    fun getMemoryInfo(context: Context): String {
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        if (activityManager != null) {
            val memoryInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memoryInfo)
            // Dividing by 1024 twice in integer math turns bytes into whole MB. For example,
            // 4294967296 total bytes prints as 4096MB. Used memory is total minus available.
            val usedMemory = memoryInfo.totalMem - memoryInfo.availMem
            return "总内存:${memoryInfo.totalMem / 1024 / 1024}MB\n" +
                    "已使用内存:${usedMemory / 1024 / 1024}MB\n" +
                    "可用内存:${memoryInfo.availMem / 1024 / 1024}MB"
        }
        // Without an ActivityManager the same labels come back with no numbers.
        return "总内存：\n已使用内存\n可用内存:"
    }


    fun openCustomerService(app: NoBindActivity) {
        val url =
            "https://chat.service.example/chat.html?staffid=STAFF_ID&groupid=GROUP_ID&product=cygz2&productName=财运高照&userId=${GlobalInstance.getUserId()}&appVersion=1.1.1"
        val bundle = Bundle()
        bundle.putString("title", "在线客服")
        // The user id is placed into the query, then appendHeaders adds the common headers before
        // the page opens with its title and link extras.
        bundle.putString("linkUrl", PrivacyHelper.appendHeaders(url))
        app.openActivity(WebActivity::class.java, bundle)
    }


    // Returns 1 if version1 is newer, -1 if it is older or a part is not a number, else 0.
    fun compareVersions(version1: String, version2: String): Int {
        // Parts compare as numbers, so "1.10" beats "1.9". Missing parts count as 0, so "1.2"
        // equals "1.2.0".
        val parts1 = version1.split(".").toTypedArray()
        val parts2 = version2.split(".").toTypedArray()

        val maxVersionCount = parts1.size.coerceAtLeast(parts2.size)
        var result = 0
        for (i in 0 until maxVersionCount) {
            try {
                // The first differing part decides. So "1.3.x" against "1.2" returns 1 before the
                // part that is not a number is reached.
                val part1 = if (parts1.size > i) parts1[i].toInt() else 0
                val part2 = if (parts2.size > i) parts2[i].toInt() else 0
                result = part1 - part2
                if (result > 0) {
                    return 1
                } else if (result < 0) {
                    return -1
                }
            } catch (ex: NumberFormatException) {
                ex.printStackTrace()
                // A parse failure is also reported to crash reporting before returning.
                CrashReport.postCatchedException(ex, ThreadUtils.thread)
                return -1
            }
        }
        // This is reached only when every part is equal, so it is 0.
        return result
    }
}
