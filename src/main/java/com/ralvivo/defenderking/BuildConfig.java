package com.ralvivo.defenderking;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.ralvivo.defenderking";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 228;
    public static final String VERSION_NAME = "2.2.8b1";
}
