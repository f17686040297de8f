package com.alnovia.safebox.website;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.alnovia.safebox.website";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
