/*
 * Checks that Robolectric starts App as the application and that App.onCreate stored that same
 * instance for getContext.
 */
package com.hnyyqj.cygz.application

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppTest {

    @Test
    fun hostStartsApp() {
        val application = RuntimeEnvironment.getApplication()
        assertTrue(application is App)
        assertSame(application, App.getContext())
    }
}
