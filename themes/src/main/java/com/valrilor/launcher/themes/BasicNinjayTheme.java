/*
 * Names a FlatLaf Darcula look and feel, with static helpers that make it Swing's active look and
 * feel or register it with UIManager.
 */
package com.valrilor.launcher.themes;

import com.formdev.flatlaf.FlatDarculaLaf;

public class BasicNinjayTheme extends FlatDarculaLaf {

    public static final String NAME = "BasicNinjayTheme";
    
    public static boolean setup() {
        // Returns false when FlatLaf cannot install the theme.
        return setup( new BasicNinjayTheme() );
    }

    public static void installLafInfo() {
        installLafInfo(NAME, BasicNinjayTheme.class);
    }
    
    @Override
    public String getName() {
        return NAME;
    }
    
}
