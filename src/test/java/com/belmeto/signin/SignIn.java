package com.belmeto.signin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.belmeto.MyApp;
import com.belmeto.R;
import com.belmeto.Start;
import com.belmeto.login.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.List;

/** Helpers of the sign-in tests: the way to the sign-in screen, typing, toasts, started screens. */
final class SignIn {
    private SignIn() {
    }

    /** A first launch: agree to the protocol, go through the guide to the sign-in screen. */
    static LoginActivity screen() throws Exception {
        Start.launch();
        Start.run(100);
        Start.click("同意");
        Start.run(800);
        Activity guide = Start.next();
        ((ViewPager) guide.findViewById(R.id.mViewPager)).setCurrentItem(2);
        Start.run(100);
        guide.findViewById(R.id.btn_start).performClick();
        return (LoginActivity) next();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps a view by id, then lets the click debouncer (a main-looper post) settle. */
    static void tap(Activity activity, int id) {
        Start.run(10);
        activity.findViewById(id).performClick();
        Start.run(10);
    }

    /** Start.click, with the click debouncer settled before and after. */
    static void click(String text) {
        Start.run(10);
        Start.click(text);
        Start.run(10);
    }

    /** Builds the next screen the app started (skipping the system's permission requests). */
    static Activity next() throws Exception {
        Intent intent = started();
        return intent == null ? null : Start.open(intent);
    }

    /** Waits for this toast (replies come on other threads). */
    static boolean toast(String text) throws InterruptedException {
        return Start.until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits until the app starts another screen, and returns its intent without building it. */
    static Intent started() throws InterruptedException {
        Intent[] next = {null};
        Start.until(() -> {
            for (Intent i; next[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                next[0] = i.getComponent() != null ? i : null;
            }
            return next[0] != null;
        });
        return next[0];
    }

    /** True when the app has started no screen (a system permission request aside). */
    static boolean noScreenStarted() {
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null) {
                return false;
            }
        }
        return true;
    }

    /** How many sign-in screens the app has started since the last call. */
    static int loginsStarted() {
        int count = 0;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            count += i.getComponent() != null && LoginActivity.class.getName().equals(i.getComponent().getClassName()) ? 1 : 0;
        }
        return count;
    }

    /**
     * Destroys the screens that Android would have destroyed by now: finished ones, and those left
     * over from earlier tests in this JVM (they would still hear the app's events otherwise).
     */
    static void settle() {
        Set<Object> subscribers = new HashSet<>(MyApp.activitys);
        Map<Object, ?> registered = ReflectionHelpers.getField(EventBus.getDefault(), "typesBySubscriber");
        subscribers.addAll(registered.keySet());
        for (Object subscriber : subscribers) {
            Activity activity = subscriber instanceof Activity ? (Activity) subscriber
                    : subscriber instanceof Fragment ? ((Fragment) subscriber).getActivity() : null;
            if (activity != null && (activity.isFinishing() || activity.getApplication() != RuntimeEnvironment.getApplication())) {
                if (subscriber == activity && !activity.isDestroyed()) {
                    try {
                        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performDestroy");
                    } catch (Throwable ignored) {
                    }
                }
                MyApp.activitys.remove(activity);
                if (EventBus.getDefault().isRegistered(subscriber)) {
                    EventBus.getDefault().unregister(subscriber);
                }
            }
        }
        Start.run(10);
    }

    /** The stand-in server's sessions: token to the person signed in with it. */
    static Map<String, com.google.gson.JsonObject> sessions() throws Exception {
        java.lang.reflect.Field tokens = standin.StandInServer.class.getDeclaredField("tokens");
        tokens.setAccessible(true);
        return (Map<String, com.google.gson.JsonObject>) tokens.get(Start.server);
    }

    /** The screens of this run that are tracked for exitApp. */
    static List<Activity> tracked() {
        List<Activity> mine = new ArrayList<>();
        for (Activity activity : MyApp.activitys) {
            if (activity.getApplication() == RuntimeEnvironment.getApplication()) {
                mine.add(activity);
            }
        }
        return mine;
    }
}
