/*
 * Robolectric tests for FeedbackDialog and MessageDialog, both hosted on a fresh BaseActivity.
 * Each feedback submit opens a new dialog, picks a type button, enters text and taps submit. The
 * test then expects the keyboard hidden, a thank-you toast and the dialog removed, and it reads
 * the entries stored as a JSON array in SharedPrefs under FeedbackViewModel.KEY_ENTRIES. Empty
 * text must leave storage, toasts and the dialog untouched. The message dialog must show its text
 * and ignore the back key.
 */
package app.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.daldemex.beach.leisurely.merge.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.common.util.SharedPrefs;
import base.BaseActivity;
import viewmodel.FeedbackViewModel;

@RunWith(RobolectricTestRunner.class)
public class FeedbackDialogTest {

    private BaseActivity host;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    private FeedbackDialog open() {
        FeedbackDialog dialog = new FeedbackDialog();
        dialog.show(host);
        // Runs the posted fragment transaction, so the dialog's view and fields exist before the
        // test uses them.
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    private void submit(int typeButton, String text) {
        FeedbackDialog dialog = open();
        InputMethodManager imm = (InputMethodManager) host.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Opens the keyboard first, so the later check shows that submit hides it.
        imm.showSoftInput(dialog.input, 0);
        dialog.getView().findViewById(typeButton).performClick();
        dialog.input.setText(text);
        dialog.submitButton.performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(shadowOf(imm).isSoftInputVisible());
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void submitsKeepEntriesInOrderWithTheirTypes() {
        submit(R.id.secondTypeButton, "first");
        submit(R.id.thirdTypeButton, "second");

        // Entries are appended in submit order: secondTypeButton stores type 1 and thirdTypeButton
        // stores type 2, and the second submit keeps the first entry.
        assertEquals("[{\"type\":1,\"text\":\"first\"},{\"type\":2,\"text\":\"second\"}]",
                SharedPrefs.getStringPref(FeedbackViewModel.KEY_ENTRIES, null));
    }

    @Test
    public void submitWithEmptyTextDoesNothing() {
        FeedbackDialog dialog = open();
        dialog.submitButton.performClick();
        ShadowLooper.idleMainLooper();

        // The null default shows that nothing was written, not even an empty array.
        assertNull(SharedPrefs.getStringPref(FeedbackViewModel.KEY_ENTRIES, null));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.getDialog().isShowing());
    }

    @Test
    public void messageDialogShowsItsTextAndCannotBeCancelled() {
        MessageDialog dialog = new MessageDialog();
        dialog.show(host);
        ShadowLooper.idleMainLooper();

        assertEquals("No network connection",
                ((TextView) dialog.getView().findViewById(R.id.messageTextView)).getText().toString());
        assertFalse(dialog.isCancelable());
        // A back press on a non-cancelable dialog is ignored, so the dialog is still showing after
        // idling.
        dialog.getDialog().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.getDialog().isShowing());
    }
}
