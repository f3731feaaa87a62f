/*
 * A plain JUnit test with no Robolectric. It builds RequestService through Retrofit against a
 * MockWebServer, using the Gson and RxJava2 adapters, and the server answers in the order the
 * responses were queued. Login must be a POST carrying phone and password as query parameters.
 * getPrintStream takes an absolute URL and returns the raw body.
 */
package io.dcloud.tianzekefu.com.minterface;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import static org.junit.Assert.assertEquals;

public class RequestServiceTest {

    @Test
    public void loginAndPrintStreamReachTheServer() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"msg\":\"welcome\",\"status\":\"1\"}"));
        server.enqueue(new MockResponse().setBody("receipt bytes"));
        server.start();
        RequestService service = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(server.url("/"))
                .build().create(RequestService.class);

        assertEquals("welcome", service.login("13800000000", "secret").blockingFirst().getMsg());
        RecordedRequest login = server.takeRequest();
        // The query string proves the credentials go in the URL, not in the body.
        assertEquals("POST /merchant/login?phone=13800000000&password=secret HTTP/1.1", login.getRequestLine());

        // The full URL, not a path, is passed, and the recorded path shows it is requested as
        // given.
        String url = server.url("/print/42.txt").toString();
        assertEquals("receipt bytes", service.getPrintStream(url).blockingFirst().string());
        assertEquals("/print/42.txt", server.takeRequest().getPath());
        server.shutdown();
    }
}
