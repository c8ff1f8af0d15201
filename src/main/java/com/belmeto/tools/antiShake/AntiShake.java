package com.belmeto.tools.antiShake;

/**
 * Guards against repeated taps: check() returns true when called again within 1 s of the last
 * accepted click, and the caller then ignores the click.
 */
public class AntiShake {
    private static final long INTERVAL = 1000;
    private long lastClickTime;

    public boolean check() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
