/*
 * Unchecked exception type that the receiver's peer-lookup check catches and turns into false.
 */
package com.samsung.android.sdk.accessory;

public class MessageReceiver$Exception extends RuntimeException {
}
