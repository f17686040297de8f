// Stand-in for com.meizu.statsapp.v3.f_2, the package type of the vendor statistics SDK (obfuscated name).
package com.meizu.statsapp.v3;

public enum f_2 {
    APP
}
