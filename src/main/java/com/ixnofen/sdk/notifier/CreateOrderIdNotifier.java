/*
 * Callback for JZ order creation: the order, or a code and error.
 */
package com.ixnofen.sdk.notifier;

import com.ixnofen.sdk.order.JZOrder;

public interface CreateOrderIdNotifier {

    void onSuccess(JZOrder jzOrder);

    void onFailed(int code, Throwable msg);
}
