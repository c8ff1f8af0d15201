package com.belmeto.mine;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belmeto.R;
import com.belmeto.Start;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;

import standin.StandInServer;

/** Helpers for the me tab's tests: the tab, its tiles, rows and the server's tables. */
final class Mine {
    private Mine() {
    }

    /** Starts the app with the saved account and shows the me tab, its header loaded. */
    static Activity tab() throws Exception {
        Activity home = Start.home();
        home.findViewById(R.id.ll_bottom4).performClick();
        Start.run(300);
        if (!until("学习天数")) {
            throw new AssertionError("The me tab did not show: " + Start.texts());
        }
        return home;
    }

    /**
     * Signs out on the me tab's 设置 and in again with an SMS code to this phone (a saved password
     * signs in as the company's first employee), then shows the me tab.
     */
    static Activity tabBySms(Activity home, String phone) throws Exception {
        nextTap();
        home.findViewById(R.id.llSetting).performClick();
        Start.next();
        Start.freshClicks();
        Start.click("退出登录");
        started();
        Start.freshClicks();
        Start.click("验证码登录");
        Activity sms = started();
        sms.findViewById(R.id.ivChoice).performClick();
        ((EditText) sms.findViewById(R.id.edCompany)).setText("示例科技");
        ((EditText) sms.findViewById(R.id.edPhone)).setText(phone);
        Start.freshClicks();
        Start.click("获取验证码");
        Start.until(() -> Start.server.smsCode("示例科技", phone, "01") != null);
        ((EditText) sms.findViewById(R.id.edAuthCode)).setText(Start.server.smsCode("示例科技", phone, "01"));
        Start.freshClicks();
        sms.findViewById(R.id.tvLogin).performClick();
        home = started();
        home.findViewById(R.id.ll_bottom4).performClick();
        Start.run(300);
        if (!until("学习天数")) {
            throw new AssertionError("The me tab did not show: " + Start.texts());
        }
        return home;
    }

    /** Waits until the app starts another screen, and builds it. */
    private static Activity started() throws Exception {
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Start.run(10)) {
            Activity next = Start.next();
            if (next != null) {
                return next;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("No screen started: " + Start.texts());
    }

    /**
     * Waits for server replies until the screen shows the text, laying the screen out each time
     * (lists make their rows only in a layout pass).
     */
    static boolean until(String text) throws InterruptedException {
        return Start.until(() -> find(laidOut(), text) != null);
    }

    /** Waits until the screen no longer shows the text. */
    static boolean gone(String text) throws InterruptedException {
        return Start.until(() -> find(laidOut(), text) == null);
    }

    static View laidOut() {
        View decor = Start.current.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        return decor;
    }

    /**
     * Waits before another tap: ButterKnife turns taps on again in a post on the main looper, and
     * the app's AntiShake drops a tap within a second of the last by the wall clock.
     */
    static void nextTap() throws InterruptedException {
        Thread.sleep(1050);
        Start.run(10);
    }

    /** Taps the me tab's tile with this title and builds the screen it opens, once it has loaded. */
    static Activity tile(String title) throws Exception {
        nextTap();
        until(title);
        tap(title);
        return Start.next();
    }

    /** Taps the row or item showing this text: the nearest view around it that handles taps. */
    static View tap(String text) {
        View view = find(Start.current.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("No view shows '" + text + "' in " + Start.texts());
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        return view;
    }

    /** The nearest view around the text that handles long presses, pressed. */
    static void press(String text) {
        View view = find(Start.current.getWindow().getDecorView(), text);
        while (!view.isLongClickable()) {
            view = (View) view.getParent();
        }
        view.performLongClick();
    }

    /** Picks the item of the list on the dialog on top. */
    static void pick(String item) {
        ListView list = Start.dialog().findViewById(R.id.lvBottom) != null
                ? Start.dialog().findViewById(R.id.lvBottom) : ((androidx.appcompat.app.AlertDialog) Start.dialog()).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (item.equals(String.valueOf(list.getAdapter().getItem(i))) || find(row, item) != null) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("No item " + item);
    }

    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The rows of the server's table whose field has this value. */
    static int count(String table, String field, String value) throws Exception {
        int n = 0;
        for (JsonElement row : table(table)) {
            n += value.equals(row.getAsJsonObject().get(field).getAsString()) ? 1 : 0;
        }
        return n;
    }

    static JsonObject row(String table, String field, String value) throws Exception {
        for (JsonElement row : table(table)) {
            if (value.equals(row.getAsJsonObject().get(field).getAsString())) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /** The server's table. */
    static JsonArray table(String table) throws Exception {
        Field data = StandInServer.class.getDeclaredField("data");
        data.setAccessible(true);
        return ((JsonObject) data.get(StandInServer.start())).getAsJsonArray(table);
    }
}
