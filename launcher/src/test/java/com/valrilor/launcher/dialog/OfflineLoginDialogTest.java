/*
 * Drives the modal nickname dialog from the test thread. showNicknameDialog blocks until the
 * dialog closes, so it runs through supplyAsync on another thread. Meanwhile the test polls for
 * the showing dialog and changes its components on the event dispatch thread through
 * invokeAndWait. The returned future is then checked with a timeout.
 */
package com.valrilor.launcher.dialog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valrilor.launcher.auth.Session;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class OfflineLoginDialogTest {

    @Test
    void playReturnsSessionForTrimmedName() throws Exception {
        CompletableFuture<Session> result = CompletableFuture.supplyAsync(() -> OfflineLoginDialog.showNicknameDialog(null, "Steve"));
        OfflineLoginDialog dialog = showingDialog();
        assertEquals("Play offline", dialog.getTitle());
        // find returns the first label in depth-first order.
        assertEquals("Player name", find(dialog, JLabel.class).getText());

        SwingUtilities.invokeAndWait(() -> {
            // The surrounding spaces are expected to be trimmed, so "  Alex  " gives a session
            // named "Alex".
            find(dialog, JTextField.class).setText("  Alex  ");
            find(dialog, JButton.class).doClick();
        });
        // The 10-second timeout turns a dialog that never returns into a test failure rather than
        // a hang.
        assertEquals("Alex", result.get(10, TimeUnit.SECONDS).getName());
    }

    @Test
    void blankNameIsIgnoredAndClosingGivesNull() throws Exception {
        CompletableFuture<Session> result = CompletableFuture.supplyAsync(() -> OfflineLoginDialog.showNicknameDialog(null, "Steve"));
        OfflineLoginDialog dialog = showingDialog();

        SwingUtilities.invokeAndWait(() -> {
            find(dialog, JTextField.class).setText("   ");
            find(dialog, JButton.class).doClick();
        });
        // A name of spaces alone is expected to leave the dialog open and the future incomplete.
        assertTrue(dialog.isShowing());
        assertFalse(result.isDone());

        // The WINDOW_CLOSING event acts like the window's close button, and the dialog is then
        // expected to return null.
        SwingUtilities.invokeAndWait(() -> dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING)));
        assertNull(result.get(10, TimeUnit.SECONDS));
    }

    private static OfflineLoginDialog showingDialog() throws InterruptedException {
        // It polls up to 200 times at 50 ms each, about 10 seconds, because the dialog appears on
        // another thread.
        for (int i = 0; i < 200; i++) {
            for (Window window : Window.getWindows()) {
                // isShowing skips a dialog from an earlier test that is still listed but no longer
                // visible.
                if (window instanceof OfflineLoginDialog && window.isShowing()) {
                    return (OfflineLoginDialog) window;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no login dialog is showing");
    }

    /**
     * Searches depth-first and returns the first match in component order, or null when there is
     * none. A matching container is returned itself without looking inside it.
     */
    private static <T extends Component> T find(Container container, Class<T> type) {
        for (Component component : container.getComponents()) {
            if (type.isInstance(component)) {
                return type.cast(component);
            }
            if (component instanceof Container) {
                T found = find((Container) component, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
