/*
 * Builds a frame and a dialog with known components, applies the theme, and compares the colors
 * and sizes against the theme's constants. The frame covers nesting: a panel in the content pane,
 * a panel inside that, a scroll pane's view, and the halves of a split pane. It also holds a
 * button placed directly in the content pane.
 */
package com.valrilor.launcher.util;

import static com.valrilor.launcher.util.FuturisticTheme.BUTTON_BACKGROUND;
import static com.valrilor.launcher.util.FuturisticTheme.CONTENT_BACKGROUND;
import static com.valrilor.launcher.util.FuturisticTheme.DARK_BACKGROUND;
import static com.valrilor.launcher.util.FuturisticTheme.PANEL_BACKGROUND;
import static com.valrilor.launcher.util.FuturisticTheme.TEXT_PRIMARY;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class FuturisticThemeTest {

    @Test
    void applyFrameStylesPanelsAndWhatTheyHold() {
        // The three buttons differ only in their text. "Install update" and "Refresh" are expected
        // to get their own colors, while "About" gets the common button color.
        JButton install = new JButton("Install update");
        JButton refresh = new JButton("Refresh");
        JButton about = new JButton("About");
        JLabel label = new JLabel("Name");
        JTextField field = new JTextField();
        JTextArea area = new JTextArea();
        JPanel nested = new JPanel();
        JLabel nestedLabel = new JLabel("Version");
        nested.add(nestedLabel);
        JPanel left = new JPanel();
        JPanel right = new JPanel();
        JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, left, right);
        JPanel panel = new JPanel();
        // The text area is wrapped in a JScrollPane, so the test checks that styling reaches a
        // scroll pane's view.
        for (Component component : new Component[] {install, refresh, about, label, field, new JScrollPane(area), nested, split}) {
            panel.add(component);
        }
        JButton direct = new JButton("Launch");
        // This is captured before styling, because the button added directly to the content pane,
        // not inside a panel, is expected to keep this color.
        Color directBackground = direct.getBackground();
        JFrame frame = new JFrame();
        frame.add(panel, BorderLayout.CENTER);
        frame.add(direct, BorderLayout.SOUTH);

        FuturisticTheme.applyFrame(frame);

        // The content pane is expected to get the dark background, while panels at every depth get
        // the panel background.
        assertEquals(DARK_BACKGROUND, frame.getContentPane().getBackground());
        assertEquals(PANEL_BACKGROUND, panel.getBackground());
        assertEquals(new Color(100, 70, 180), install.getBackground());
        assertEquals(new Color(70, 100, 180), refresh.getBackground());
        assertEquals(BUTTON_BACKGROUND, about.getBackground());
        assertEquals(TEXT_PRIMARY, label.getForeground());
        assertEquals(CONTENT_BACKGROUND, field.getBackground());
        assertEquals(PANEL_BACKGROUND, nested.getBackground());
        assertEquals(TEXT_PRIMARY, nestedLabel.getForeground());
        assertEquals(CONTENT_BACKGROUND, area.getBackground());
        // The split pane's divider is expected to be set to 4 pixels.
        assertEquals(4, split.getDividerSize());
        assertEquals(PANEL_BACKGROUND, left.getBackground());
        assertEquals(PANEL_BACKGROUND, right.getBackground());
        assertEquals(directBackground, direct.getBackground());
        frame.dispose();
    }

    @Test
    void applyDialogStylesItsPanels() {
        JPanel panel = new JPanel();
        JDialog dialog = new JDialog();
        dialog.add(panel);

        // Only the dialog's content pane and one panel added directly to it are checked here.
        FuturisticTheme.applyDialog(dialog);

        assertEquals(DARK_BACKGROUND, dialog.getContentPane().getBackground());
        assertEquals(PANEL_BACKGROUND, panel.getBackground());
        dialog.dispose();
    }
}
