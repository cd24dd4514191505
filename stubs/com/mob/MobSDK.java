// Stand-in for the Mob SDK: takes the user's privacy-policy answer; nothing here depends on it.
package com.mob;

public class MobSDK {

    /** The app passes null as callback. */
    public static void submitPolicyGrantResult(boolean granted, Object callback) {
    }
}
