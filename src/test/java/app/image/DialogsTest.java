/*
 * Renders the confirmation, error and unsaved-changes dialogs and taps their buttons by label,
 * recording each callback's name in calls in the order they fire. Each expected string therefore
 * checks both which callbacks ran and their order. A callback running twice, or the wrong one
 * running, produces a different string.
 */
package app.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.confirm.ConfirmDialogKt;
import app.ui.ErrorDialogKt;
import g0.ComposerImpl;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private final StringBuilder calls = new StringBuilder();

    /**
     * Each call returns a no-argument callback that appends its name; the names carry their own
     * separators, as "save " does, so the buffer reads directly as the expected string.
     */
    @SuppressWarnings("rawtypes")
    private rd.a_2 call(String name) {
        return () -> {
            calls.append(name);
            return null;
        };
    }

    @Test
    public void confirmationDialogConfirmsAndDismisses() {
        // defaultMask 0x1C0: the three colours take their defaults.
        ComposeHost host = new ComposeHost((composer, changed) -> {
            ConfirmationDialog.INSTANCE.show(true, "Delete painting?", "Delete", false, "It cannot be undone.", "Keep", 0L, 0L, 0L,
                    call("confirm"), call("request"), call("dismiss"), ComposerImpl.of(composer), 0, 0, 0x1C0);
            return kotlin.Unit.INSTANCE;
        });
        host.tap("Delete");
        host.tap("Keep");
        // "confirmdismiss" means Delete reached only the confirm callback and Keep only the
        // dismiss one, while the request callback was never called.
        assertEquals("confirmdismiss", calls.toString());
    }

    @Test
    public void errorDialogConfirmsAndHidesWhenNotVisible() {
        ComposeHost host = new ComposeHost((composer, changed) -> {
            ErrorDialogKt.ErrorDialog(true, call("ok"), ComposerImpl.of(composer), 0);
            return kotlin.Unit.INSTANCE;
        });
        host.tap("OK");
        assertEquals("ok", calls.toString());
        // A second activity composes the dialog with false; shows searches only this host's
        // windows, and ownedHere keeps the first host's dialog out of the check.
        ComposeHost hidden = new ComposeHost((composer, changed) -> {
            ErrorDialogKt.ErrorDialog(false, call("ok"), ComposerImpl.of(composer), 0);
            return kotlin.Unit.INSTANCE;
        });
        assertFalse(hidden.shows("Something went wrong"));
    }

    @Test
    public void unsavedChangesDialogSavesDiscardsAndCancels() {
        ComposeHost host = new ComposeHost((composer, changed) -> {
            ConfirmDialogKt.ConfirmDialog(true, call("save "), call("discard "), call("cancel"), ComposerImpl.of(composer), 0, 0);
            return kotlin.Unit.INSTANCE;
        });
        host.tap("Save");
        host.tap("Discard");
        host.tap("Cancel");
        assertEquals("save discard cancel", calls.toString());
    }
}
