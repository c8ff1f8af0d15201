/*
 * Robolectric tests that send requests through two HTTP layers and check how each reply reaches
 * the caller. The http helper drives the Kotlin httpText builder, whose lambdas write into the
 * shared reply and error references; the other tests call MyHttpRequest with an ObserverCallback
 * or a JsonCallback. Every test starts from Start.home() and waits with Start.until for a Job or a
 * reference before asserting.
 */
package com.briteto.ktea.net.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belmeto.Start;
import com.belmeto.Urls;
import com.belmeto.home.entity.HomeBannerEntity;
import com.belmeto.login.LoginActivity;
import com.belmeto.tools.SignUtils2;
import com.belmeto.tools.okgoconfig.MyHttpRequest;
import com.belmeto.tools.okgoconfig.callback.JsonCallback;
import com.belmeto.tools.okgoconfig.callback.ObserverCallback;
import com.belmeto.tools.okgoconfig.model.LzyResponse;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlinx.coroutines.Job;

/** How a reply becomes success, error or a lost session, in ktea's http builder and in MyHttpRequest. */
@RunWith(RobolectricTestRunner.class)
public class ReplyTest {
    /**
     * JUnit builds a new test instance for each test, so this starts null in every test, which the
     * null checks passed to Start.until rely on.
     */
    private final AtomicReference<String> reply = new AtomicReference<>();
    private final AtomicReference<String> error = new AtomicReference<>();

    @Before
    public void signIn() throws Exception {
        Start.home();
    }

    /**
     * Returns the Job so callers can wait for completion; each lambda returns Unit.INSTANCE
     * because it implements a Kotlin function returning Unit, which Java must return explicitly.
     */
    private Job http(String path) {
        return HttpRequestKt.httpText(wrapper -> {
            // Paths are passed here without Urls.baseUrl, unlike the MyHttpRequest call further
            // down that prepends it.
            wrapper.setUrl(path);
            wrapper.setOnSuccess(text -> {
                reply.set(text);
                return Unit.INSTANCE;
            });
            wrapper.setOnError(message -> {
                error.set(message);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    @Test
    public void httpHandsOverTheWholeReply() throws Exception {
        Job job = http("api/cost/getCostConfig");
        assertTrue(Start.until(job::isCompleted));
        // The reply doubles as the assertion message, so a failure prints the whole body; matching
        // the quoted "60" checks that the raw text arrives unparsed.
        assertTrue(reply.get(), reply.get().contains("\"longVideoEvery\":\"60\""));
    }

    @Test
    public void theLostSessionCodeSendsTheUserToSignIn() throws Exception {
        RequestData.INSTANCE.setToken("expired");
        Job job = http("api/sys/banner/getAllBanner");
        assertTrue(Start.until(job::isCompleted));
        // The Job completing is not enough here: the toast and the next activity are checked only
        // after Start.run(10).
        Start.run(10);
        assertEquals("登陆信息已过期, 请重新登陆.", ShadowToast.getTextOfLatestToast());
        assertTrue(Start.next() instanceof LoginActivity);
    }

    @Test
    public void observerCallbackGetsTheDataOnCode200AndTheServersMessageOtherwise() throws Exception {
        AtomicReference<List<HomeBannerEntity>> banners = new AtomicReference<>();
        ObserverCallback<List<HomeBannerEntity>> callback = new ObserverCallback<List<HomeBannerEntity>>() {
            @Override
            public void onSuccess(List<HomeBannerEntity> data) {
                banners.set(data);
            }

            @Override
            public void onError(String message) {
                error.set(message);
            }
        };
        // The anonymous TypeToken subclass keeps the full generic type that erasure would drop, so
        // the reply can be read into a list of banners.
        Type type = new TypeToken<LzyResponse<List<HomeBannerEntity>>>() {
        }.getType();
        MyHttpRequest.getDefault().getRequest(type, null, Urls.getAllBanner, SignUtils2.makeSignStr(null), false, callback);
        assertTrue(Start.until(() -> banners.get() != null));
        assertEquals("http://127.0.0.1/", banners.get().get(0).getJumpUrl());

        // The callback and type are reused; banners is already set from the first request, so this
        // half waits on error instead.
        MyHttpRequest.getDefault().getRequest(type, null, Urls.baseUrl + "api/no/such/path", SignUtils2.makeSignStr(null), false, callback);
        assertTrue(Start.until(() -> error.get() != null));
        assertEquals("没有这个接口: api/no/such/path", error.get());
    }

    @Test
    public void jsonCallbackGetsTheBodyAsText() throws Exception {
        MyHttpRequest.getRequest(Urls.checkLogin, null, SignUtils2.makeSignStr(null), new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                reply.set(response.body());
            }
        });
        assertTrue(Start.until(() -> reply.get() != null));
        // Only the start of the body is checked, a code field sent as the string "200".
        assertTrue(reply.get(), reply.get().startsWith("{\"code\":\"200\""));
    }
}
