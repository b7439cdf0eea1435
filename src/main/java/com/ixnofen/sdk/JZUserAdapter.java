package com.ixnofen.sdk;

/**
 * User plug-in of a channel; JZSDK calls a method only when isSupportMethod names it.
 */
public abstract class JZUserAdapter {

    public void login() {
    }

    public void switchLogin() {
    }

    public void logout() {
    }

    /**
     * JZSDK checks the names login, switchLogin and logout before each call.
     */
    public abstract boolean isSupportMethod(String methodName);
}
