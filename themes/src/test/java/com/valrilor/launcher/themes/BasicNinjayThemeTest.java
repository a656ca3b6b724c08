/*
 * Checks that setup installs the theme as the current dark look and feel named BasicNinjayTheme.
 * It also checks that installLafInfo lists the theme in UIManager's installed look and feels under
 * that name and class name.
 */
package com.valrilor.launcher.themes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import javax.swing.LookAndFeel;
import javax.swing.UIManager;

import org.junit.jupiter.api.Test;

class BasicNinjayThemeTest {

    @Test
    void setupInstallsDarkThemeAndInstallLafInfoListsIt() {
        // setup is expected to report success by returning true.
        assertTrue(BasicNinjayTheme.setup());
        LookAndFeel laf = UIManager.getLookAndFeel();
        assertTrue(laf instanceof BasicNinjayTheme);
        assertTrue(((BasicNinjayTheme) laf).isDark());
        assertEquals("BasicNinjayTheme", laf.getName());

        BasicNinjayTheme.installLafInfo();
        assertTrue(Arrays.stream(UIManager.getInstalledLookAndFeels()).anyMatch(info ->
                info.getName().equals("BasicNinjayTheme") && info.getClassName().equals(BasicNinjayTheme.class.getName())));
    }
}
