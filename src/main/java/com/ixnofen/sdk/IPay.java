package com.ixnofen.sdk;

/**
 * Pay plug-in of a channel.
 */
public interface IPay {

    /**
     * JZSDK calls this only when isSupportMethod("pay") returns true.
     */
    void pay(PayParams data);

    boolean isSupportMethod(String method);

    String getOrderExtension();
}
