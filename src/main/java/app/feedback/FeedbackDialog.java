/*
 * Feedback form shown as a dialog: the user picks a category in a radio group, types text, and
 * submits both through a view model. Once the view model posts a result, the dialog hides the
 * keyboard, shows the posted text as a message and closes. onCreateView wires everything in a
 * fixed order: views are looked up into fields, then labels and backgrounds are applied, then
 * listeners are attached, and last the view model is obtained and its result observed. A text
 * watcher keeps hasText current so that submit clicks are ignored while the box is empty.
 */
package app.feedback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import text.SimpleTextWatcher;

import com.daldemex.beach.leisurely.merge.R;

import helper.KeyboardHelper;
import util.ResourceHelper;

import base.BaseDialogFragment;

import viewmodel.FeedbackViewModel;

import decoder.StringDecoder;

import org.jetbrains.annotations.NotNull;

public class FeedbackDialog extends BaseDialogFragment {

    public TextView submitButton;
    public EditText input;
    public FeedbackViewModel viewModel;
    public RadioGroup typeGroup;
    /**
     * Set by the text watcher on every edit and tested by onSubmitClicked; whitespace alone counts
     * as text, since only emptiness is checked.
     */
    public boolean hasText = false;
    /**
     * Zero-based position of the checked button among the group's children; it stays 0 until the
     * user changes the selection, so position 0 is sent by default.
     */
    public int selectedType = 0;

    /**
     * Does nothing until some text has been typed; otherwise sends the type position and the full
     * input text to the view model, whose answer arrives later through onSubmitted.
     */
    public final void onSubmitClicked(final int requestCode, final View view) {
        if (!hasText) {
            return;
        }
        adjustRequestCode(requestCode);
        viewModel.submit(selectedType, input.getText().toString());
    }

    public static int adjustRequestCode(int requestCode) {
        return requestCode + 87375;
    }

    /**
     * The group listener passes the id of the checked button, not its position, so the button is
     * found by id and its child index stored; checking the second child gives selectedType 1.
     */
    public final void onTypeChecked(final RadioGroup group, final int index) {
        final RadioButton selected = group.findViewById(index);
        selectedType = group.indexOfChild(selected);
    }

    /**
     * Must run before any click reaches onSubmitClicked, because it assigns viewModel; the
     * observer is bound to the view lifecycle, so results stop arriving once the dialog's view is
     * destroyed.
     */
    public final void observeSubmission(final String key) {
        viewModel = getViewModel(FeedbackViewModel.class);
        viewModel.submitResult.observe(getViewLifecycleOwner(), this::onSubmitted);
    }

    /**
     * Runs for each result the view model posts: keyboard hidden from the input first, then the
     * message shown, then the dialog dismissed.
     */
    public final void onSubmitted(final String key) {
        KeyboardHelper.hide(input);
        showMessage(key);
        dismiss();
    }

    /**
     * Fills the fields that bindTexts and bindListeners read, so it has to run before both; the
     * close button only dismisses the dialog.
     */
    public final void bindViews(final View root) {
        root.findViewById(R.id.closeButton).setOnClickListener(view -> onCancelClicked(view));

        input = root.findViewById(R.id.feedbackInput);
        submitButton = root.findViewById(R.id.submitButton);
        typeGroup = root.findViewById(R.id.typeGroup);
    }

    /**
     * Applies every label, hint and background from resources; the last two calls go through the
     * submitButton field, which bindViews must already have set.
     */
    public final void bindTexts(final View root) {
        root.findViewById(R.id.feedbackPanel).setBackground(ResourceHelper.getDrawable(getContext(), R.mipmap.feedback_panel_background));
        root.findViewById(R.id.closeButton).setBackground(ResourceHelper.getDrawable(getContext(), R.mipmap.close_button_background));
        ((TextView) root.findViewById(R.id.titleTextView)).setText(ResourceHelper.getString(getContext(), R.string.titleText));
        ((TextView) root.findViewById(R.id.descriptionTextView)).setText(ResourceHelper.getString(getContext(), R.string.descriptionText));
        ((TextView) root.findViewById(R.id.typeLabelTextView)).setText(ResourceHelper.getString(getContext(), R.string.typeLabelText));
        ((RadioButton) root.findViewById(R.id.firstTypeButton)).setText(ResourceHelper.getString(getContext(), R.string.firstTypeText));
        ((RadioButton) root.findViewById(R.id.secondTypeButton)).setText(ResourceHelper.getString(getContext(), R.string.secondTypeText));
        ((RadioButton) root.findViewById(R.id.thirdTypeButton)).setText(ResourceHelper.getString(getContext(), R.string.thirdTypeText));
        ((EditText) root.findViewById(R.id.feedbackInput)).setHint(ResourceHelper.getString(getContext(), R.string.feedbackInputHint));
        submitButton.setText(ResourceHelper.getString(getContext(), R.string.submitText));
        submitButton.setBackground(ResourceHelper.getDrawable(getContext(), R.mipmap.submit_button_background));
    }

    private void onCancelClicked(final View view) {
        dismiss();
    }

    /**
     * Static accessors used by the anonymous text watcher in bindListeners; setHasText returns the
     * value it has just assigned.
     */
    public static EditText getInput(final FeedbackDialog t) {
        return t.input;
    }

    public static boolean setHasText(final FeedbackDialog t, final boolean b) {
        return t.hasText = b;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, as the dialog framework attaches the
        // returned view itself.
        final View root = inflater.inflate(R.layout.dialog_feedback, container, false);
        bindViews(root);
        bindTexts(root);
        bindListeners(148491);
        observeSubmission(StringDecoder.decode("", ""));
        return root;
    }


    private void bindListeners(final int requestCode) {
        input.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputed on each change, so deleting the last character sets hasText back to
                // false and later submit clicks are ignored again.
                setHasText(FeedbackDialog.this, !TextUtils.isEmpty(getInput(FeedbackDialog.this).getText().toString()));
            }
        });

        typeGroup.setOnCheckedChangeListener((group, selected) -> onTypeChecked(group, selected));

        submitButton.setOnClickListener(view -> onSubmitClicked(requestCode, view));
    }
}
