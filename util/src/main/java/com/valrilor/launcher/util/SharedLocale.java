package com.valrilor.launcher.util;

import java.util.ResourceBundle;

/**
 * Looks up the launcher's texts by key.
 */
public class SharedLocale {

    private static final ResourceBundle BUNDLE = ResourceBundle.getBundle("com.valrilor.launcher.util.messages");

    public static String tr(String key) {
        return BUNDLE.getString(key);
    }

}
