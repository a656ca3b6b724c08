/*
 * Applies a dark color scheme to a Swing component tree by walking it from the top down.
 * applyDialog and applyFrame color the content pane and pass each direct JPanel child to
 * stylePanel. stylePanel recurses through nested panels and sends buttons, labels, text fields,
 * scroll panes and split panes to their own styling methods. The only shared state is the static
 * final colors and borders. Only components already present at call time are styled, so it should
 * run after the tree is built.
 */
package com.valrilor.launcher.util;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.plaf.basic.BasicSplitPaneDivider;
import javax.swing.plaf.basic.BasicSplitPaneUI;

/**
 * Helper class to apply a futuristic theme to Swing components throughout the launcher
 */
public class FuturisticTheme {

    // Color scheme
    public static final Color DARK_BACKGROUND = new Color(20, 20, 30);
    public static final Color DARKER_BACKGROUND = new Color(15, 15, 25);
    /**
     * Backgrounds get lighter as they nest: content pane 20, panels 30, text components and
     * viewports 40 in the red and green channels.
     */
    public static final Color PANEL_BACKGROUND = new Color(30, 30, 40);
    public static final Color CONTENT_BACKGROUND = new Color(40, 40, 55);
    public static final Color PURPLE_ACCENT = new Color(150, 100, 255);
    public static final Color BLUE_ACCENT = new Color(100, 150, 255);
    public static final Color PINK_ACCENT = new Color(255, 100, 200);
    public static final Color CYAN_ACCENT = new Color(80, 220, 255);
    public static final Color TEXT_PRIMARY = Color.WHITE;
    public static final Color TEXT_SECONDARY = new Color(200, 200, 220);
    public static final Color TEXT_DISABLED = new Color(130, 130, 150);
    public static final Color BORDER_COLOR = new Color(60, 60, 80);
    /**
     * The alpha of 150 out of 255 makes this border color about 59% opaque.
     */
    public static final Color HIGHLIGHT_BORDER = new Color(100, 100, 255, 150);
    public static final Color BUTTON_BACKGROUND = new Color(60, 60, 80);
    public static final Color BUTTON_HOVER = new Color(80, 80, 100);
    public static final Color BUTTON_PRESSED = new Color(50, 50, 70);

    // Borders
    public static final Border EMPTY_BORDER = BorderFactory.createEmptyBorder(10, 10, 10, 10);
    public static final Border LINE_BORDER = BorderFactory.createLineBorder(BORDER_COLOR, 1);
    /**
     * Line outside and 10-pixel padding inside, giving an inset of 11 pixels on each side.
     */
    public static final Border PANEL_BORDER = BorderFactory.createCompoundBorder(
            LINE_BORDER,
            EMPTY_BORDER
    );

    /**
     * Apply the futuristic theme to a dialog
     */
    public static void applyDialog(JDialog dialog) {
        // The content pane covers the dialog's own background, so the color has to go on the
        // content pane.
        dialog.getContentPane().setBackground(DARK_BACKGROUND);

        // Apply theme to all components in the dialog
        for (Component component : dialog.getContentPane().getComponents()) {
            // Only direct JPanel children are styled; a scroll pane or button placed straight on
            // the content pane keeps its default look.
            if (component instanceof JPanel) {
                stylePanel((JPanel) component);
            }
        }
    }

    /**
     * Apply the futuristic theme to a frame
     */
    public static void applyFrame(JFrame frame) {
        frame.getContentPane().setBackground(DARK_BACKGROUND);

        // Apply theme to all components in the frame
        for (Component component : frame.getContentPane().getComponents()) {
            if (component instanceof JPanel) {
                stylePanel((JPanel) component);
            }
        }
    }

    /**
     * Apply the futuristic theme to a panel
     */
    public static void stylePanel(JPanel panel) {
        panel.setBackground(PANEL_BACKGROUND);
        // Replaces any existing border, such as a titled border, with plain 10-pixel padding.
        panel.setBorder(EMPTY_BORDER);

        // Recursively style child components
        for (Component component : panel.getComponents()) {
            if (component instanceof JButton) {
                styleButton((JButton) component);
            } else if (component instanceof JLabel) {
                styleLabel((JLabel) component);
            } else if (component instanceof JTextField || component instanceof JTextArea) {
                styleTextComponent((JComponent) component);
            } else if (component instanceof JPanel) {
                stylePanel((JPanel) component);
            } else if (component instanceof JScrollPane) {
                styleScrollPane((JScrollPane) component);
            } else if (component instanceof JSplitPane) {
                styleSplitPane((JSplitPane) component);
            }
        }
    }

    /**
     * Apply the futuristic theme to a button
     */
    public static void styleButton(JButton button) {
        // This default stays only when none of the text checks below match.
        button.setBackground(BUTTON_BACKGROUND);
        // Always use black text
        button.setForeground(Color.BLACK);
        button.setFocusPainted(false);
        button.setBorderPainted(true);
        button.setBorder(BorderFactory.createLineBorder(BORDER_COLOR, 1));
        // Opaque is set so the background color is actually filled rather than left to the look
        // and feel.
        button.setOpaque(true);

        // Add custom styling based on button purpose
        String buttonText = button.getText().toLowerCase();
        if (buttonText.contains("launch") || buttonText.contains("play") || buttonText.contains("install")) {
            button.setBackground(new Color(100, 70, 180));
            button.setForeground(Color.BLACK);
        } else if (buttonText.contains("update") || buttonText.contains("refresh")) {
            button.setBackground(new Color(70, 100, 180));
            button.setForeground(Color.BLACK);
        } else if (buttonText.contains("options") || buttonText.contains("settings")) {
            button.setBackground(BUTTON_PRESSED);
            button.setForeground(Color.BLACK);
        } else if (buttonText.contains("cancel") || buttonText.contains("close") || buttonText.contains("delete")) {
            button.setBackground(BUTTON_BACKGROUND);
            button.setForeground(Color.BLACK);
        }
    }

    /**
     * Apply the futuristic theme to a label
     */
    public static void styleLabel(JLabel label) {
        // Labels are left non-opaque, so only the text color matters against the panel behind
        // them.
        label.setForeground(TEXT_PRIMARY);
    }

    /**
     * Apply the futuristic theme to a text component
     */
    public static void styleTextComponent(JComponent component) {
        // Subclasses such as JPasswordField pass the JTextField check in stylePanel and land here
        // too.
        component.setBackground(CONTENT_BACKGROUND);
        component.setForeground(TEXT_PRIMARY);

        // Set caret color for text components
        if (component instanceof JTextArea) {
            ((JTextArea) component).setCaretColor(TEXT_PRIMARY);
        } else if (component instanceof JTextField) {
            ((JTextField) component).setCaretColor(TEXT_PRIMARY);
        }

        // Replaces the look-and-feel border, which also removes its inner text padding.
        component.setBorder(BorderFactory.createLineBorder(BORDER_COLOR, 1));
    }

    /**
     * Apply the futuristic theme to a scroll pane
     */
    public static void styleScrollPane(JScrollPane scrollPane) {
        scrollPane.setBorder(LINE_BORDER);
        // The viewport color shows wherever the view is smaller than the visible area.
        scrollPane.getViewport().setBackground(CONTENT_BACKGROUND);

        // Style the viewed component
        Component view = scrollPane.getViewport().getView();
        // Only text areas and tables are restyled; a table's header sits in the column header
        // viewport and is not changed here.
        if (view instanceof JComponent) {
            JComponent viewComponent = (JComponent) view;
            if (viewComponent instanceof JTextArea) {
                styleTextComponent(viewComponent);
            } else if (viewComponent instanceof JTable) {
                viewComponent.setBackground(CONTENT_BACKGROUND);
                viewComponent.setForeground(TEXT_PRIMARY);
            }
        }
    }

    /**
     * Apply the futuristic theme to a split pane
     */
    public static void styleSplitPane(JSplitPane splitPane) {
        splitPane.setBackground(PANEL_BACKGROUND);
        splitPane.setBorder(BorderFactory.createEmptyBorder());
        // The divider is 4 pixels thick.
        splitPane.setDividerSize(4);

        // Style the divider
        splitPane.setUI(new BasicSplitPaneUI() {
            @Override
            public BasicSplitPaneDivider createDefaultDivider() {
                return new BasicSplitPaneDivider(this) {
                    // The UI installs a default border on the divider through this setter, so
                    // ignoring the call keeps the divider borderless.
                    @Override
                    public void setBorder(Border b) {
                        // Do nothing to avoid default border
                    }

                    @Override
                    public void paint(Graphics g) {
                        // Because super.paint is not called, only this flat fill is drawn, and any
                        // one-touch-expand buttons stay invisible.
                        g.setColor(BORDER_COLOR);
                        g.fillRect(0, 0, getSize().width, getSize().height);
                    }
                };
            }
        });

        // Style child components
        Component left = splitPane.getLeftComponent();
        Component right = splitPane.getRightComponent();

        if (left instanceof JComponent) {
            ((JComponent) left).setBorder(BorderFactory.createEmptyBorder());
            if (left instanceof JPanel) {
                stylePanel((JPanel) left);
            } else if (left instanceof JScrollPane) {
                styleScrollPane((JScrollPane) left);
            }
        }

        // The right side is handled exactly like the left, so a null side fails the instanceof
        // check and is skipped.
        if (right instanceof JComponent) {
            ((JComponent) right).setBorder(BorderFactory.createEmptyBorder());
            if (right instanceof JPanel) {
                stylePanel((JPanel) right);
            } else if (right instanceof JScrollPane) {
                styleScrollPane((JScrollPane) right);
            }
        }
    }
}
