// Stand-in for an obfuscated class of the Samsung accessory SDK (com.samsung.android.sdk.accessory.m): not the real library.
package com.samsung.android.sdk.accessory;

/** The profile of a service agent that the application declares. */
public final class m_2 {
    private final String implementation;

    public m_2(String implementation) {
        this.implementation = implementation;
    }

    /** The class name of the agent's implementation. */
    public String c() {
        return implementation;
    }
}
