/*
 * Callback for a JZ login check: the user, or a code and error.
 */
package com.ixnofen.sdk.notifier;

import com.ixnofen.sdk.user.UserInfo;

public interface AuthLoginNotifier {

    void onSuccess(UserInfo userInfo);

    void onFailed(int code, Throwable msg);
}
