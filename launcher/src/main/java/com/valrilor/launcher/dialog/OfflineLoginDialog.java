/*
 * Asks for a player name in a modal dialog and turns it into an offline session. The static entry
 * point builds the dialog and blocks on setVisible until the dialog is disposed, then reads the
 * result field. The Play button sets that field before disposing the dialog, so closing it without
 * a usable name returns null.
 */
package com.valrilor.launcher.dialog;

import com.valrilor.launcher.auth.OfflineSession;
import com.valrilor.launcher.auth.Session;
import com.valrilor.launcher.util.SharedLocale;

import java.awt.BorderLayout;
import java.awt.Window;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class OfflineLoginDialog extends JDialog {
    private final JTextField nameField = new JTextField(20);
    /**
     * Stays null unless Play is pressed with a non-blank name; showNicknameDialog reads it once
     * the dialog has closed.
     */
    private Session result;

    private OfflineLoginDialog(Window owner, String defaultName) {
        super(owner, ModalityType.DOCUMENT_MODAL);
        setTitle(SharedLocale.tr("login.playOffline"));
        // Closing disposes the dialog, as Play does, so no hidden window keeps the program alive.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        initComponents(defaultName);
        pack();
        setLocationRelativeTo(owner);
    }

    private void initComponents(String defaultName) {
        setLayout(new BorderLayout());
        JPanel center = new JPanel(new BorderLayout(5, 5));
        center.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        
        center.add(new JLabel(SharedLocale.tr("login.playerName")), BorderLayout.NORTH);
        nameField.setText(defaultName);
        center.add(nameField, BorderLayout.CENTER);
        
        add(center, BorderLayout.CENTER);

        JButton playButton = new JButton(SharedLocale.tr("login.playOffline"));
        playButton.addActionListener(e -> {
            String name = nameField.getText().trim();
            // A blank or whitespace-only name such as "  " is ignored, and the dialog stays open.
            if (!name.isEmpty()) {
                setResult(new OfflineSession(name));
            }
        });
        
        JPanel bottom = new JPanel();
        bottom.add(playButton);
        add(bottom, BorderLayout.SOUTH);
        
        // Lets Enter in the name field press Play.
        getRootPane().setDefaultButton(playButton);
    }

    private void setResult(Session session) {
        this.result = session;
        // Disposing ends the modal wait in showNicknameDialog, so the result must be stored first.
        dispose();
    }

    public static Session showNicknameDialog(Window owner, String defaultName) {
        OfflineLoginDialog dialog = new OfflineLoginDialog(owner, defaultName);
        // Blocks here until the dialog is disposed, because the dialog is modal.
        dialog.setVisible(true);
        return dialog.result;
    }
}
