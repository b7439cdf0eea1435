package com.ixnofen.sdk;

/**
 * Lifecycle callback a channel plug-in registers with JZSDK; every method does nothing unless
 * overridden.
 */
public class ActivityCallbackAdapter {

    /**
     * JZSDK forwards onCreate here only when this callback is set, and the game's activity calls
     * it right after init.
     */
    public void onCreate() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
