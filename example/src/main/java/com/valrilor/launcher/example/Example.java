/*
 * Sets up the look and feel, asks for a player name, prints the name and an optional skin URL,
 * then shows the same lines in a small frame. The lines list is filled on the main thread and only
 * read afterwards on the event dispatch thread.
 */
package com.valrilor.launcher.example;

import com.valrilor.launcher.auth.Session;
import com.valrilor.launcher.auth.skin.puddingskinapi.PuddingSkinApi;
import com.valrilor.launcher.dialog.OfflineLoginDialog;
import com.valrilor.launcher.themes.BasicNinjayTheme;
import com.valrilor.launcher.util.FuturisticTheme;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Example: logs a player in offline, looks up the skin of the profile URL given as the first
 * argument, and shows the result in a styled frame.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        // The theme is installed before any dialog or frame is created, so both are built under
        // it.
        BasicNinjayTheme.setup();

        // A null session, as when the dialog is closed without a name, ends the program before any
        // frame is opened.
        Session session = OfflineLoginDialog.showNicknameDialog(null, "Player");
        if (session == null) {
            System.out.println("Nobody logged in.");
            return;
        }

        List<String> lines = new ArrayList<>();
        lines.add("Player: " + session.getName());
        // The skin lookup runs only when a URL argument is given. A malformed argument or a failed
        // lookup throws out of main.
        if (args.length > 0) {
            lines.add("Skin: " + PuddingSkinApi.getSkinUrlFromUniqueIdUrl(new URL(args[0])));
        }
        lines.forEach(System.out::println);

        // The list is not changed after this point, so the lambda reads the complete set of lines.
        SwingUtilities.invokeLater(() -> {
            JFrame frame = new JFrame("Launcher");
            frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
            JPanel panel = new JPanel();
            panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
            for (String line : lines) {
                panel.add(new JLabel(line));
            }
            JButton close = new JButton("Close");
            close.addActionListener(e -> frame.dispose());
            panel.add(close);
            frame.add(panel);
            // This is called after the labels and button are added, since it styles the components
            // the frame already holds.
            FuturisticTheme.applyFrame(frame);
            frame.pack();
            frame.setLocationRelativeTo(null);
            frame.setVisible(true);
        });
    }

}
