/*
 * Callback for JZ init: the reply's msg text, or a bare failure.
 */
package com.ixnofen.sdk.notifier;

public interface JzInitNotifier {

    void onSuccess(String msg);

    void onFailed();
}
