// Stand-in for com.meizu.statsapp.v3.d_2, the init configuration of the vendor statistics SDK (obfuscated name).
package com.meizu.statsapp.v3;

public class d_2 {
    private boolean enabled;

    /** The one boolean option the app sets. */
    public void f(boolean enabled) {
        this.enabled = enabled;
    }
}
