/*
 * Runs the profile use cases on a ProfileRepository against a local MockWebServer. It checks the
 * parsed replies, the request paths and headers, and that an HTTP error and an empty data field
 * both come back as Left.
 */
package app.profile

import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.interceptor.Common
import com.hnyyqj.cygz.business.profile.ProfileRepository
import com.hnyyqj.cygz.entity.ShareUrl
import com.hnyyqj.cygz.entity.UserMessage
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class ProfileUseCaseTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        // Must be set before ProfileRepository is built, since RetrofitHelper.create reads the
        // base URL then; server.url("/") ends with "/".
        System.setProperty("api.baseUrl", server.url("/").toString())
    }

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty("api.baseUrl")
        // Common.headers is a shared object, so clearing it keeps one test's token from reaching
        // the next.
        Common.headers.clear()
    }

    @Test
    fun useCasesReturnTheServersData() = runBlocking<Unit> {
        Common.headers["token"] = "t1"
        // MockWebServer answers in queue order, so the user-message call gets the first body and
        // the share-URL call the second.
        server.enqueue(MockResponse().setBody("""{"code":0,"data":{"userId":"42","nickname":"Lin"}}"""))
        server.enqueue(MockResponse().setBody("""{"code":0,"data":{"shareUrl":"https://s.example/42"}}"""))
        val repository = ProfileRepository()

        assertEquals(Either.Right(UserMessage("42", "Lin")), GetUserMessageUseCase(repository).run(null))
        assertEquals(Either.Right(ShareUrl("https://s.example/42")), GetShareUrlUseCase(repository).run(null))
        // takeRequest returns requests in arrival order, so this is the user-message call, the one
        // that should carry the token header.
        val request = server.takeRequest()
        assertEquals("/user/message", request.path)
        assertEquals("t1", request.getHeader("token"))
        assertEquals("/invite/shareUrl", server.takeRequest().path)
    }

    @Test
    fun failuresComeBackAsLeft() = runBlocking<Unit> {
        // A 500 makes response.isSuccessful false, so the repository returns Left(HttpException).
        server.enqueue(MockResponse().setResponseCode(500))
        // A successful reply with null data gives Left(IllegalStateException) holding the reply's
        // message.
        server.enqueue(MockResponse().setBody("""{"code":401,"message":"not signed in","data":null}"""))
        val repository = ProfileRepository()

        assertTrue((GetUserMessageUseCase(repository).run(null) as Either.Left).value is HttpException)
        assertEquals("not signed in", (GetShareUrlUseCase(repository).run(null) as Either.Left).value.message)
    }
}
