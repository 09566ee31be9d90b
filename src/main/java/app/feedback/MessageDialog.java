/*
 * Shows a single message from resources in a dialog that cannot be closed by pressing back or
 * touching outside it. The view only sets text; it wires no close control.
 */
package app.feedback;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldemex.beach.leisurely.merge.R;

import util.ResourceHelper;

import base.BaseDialogFragment;

import org.jetbrains.annotations.NotNull;

public class MessageDialog extends BaseDialogFragment {


    public final void bindMessage(final View root) {
        ((TextView) root.findViewById(R.id.messageTextView)).setText(ResourceHelper.getString(getContext(), R.string.messageText));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.dialog_message, container, false);
        // The dialog is configured only if it already exists; setCancelable on the fragment
        // records the same choice for a dialog created later.
        final Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
        setCancelable(false);
        bindMessage(root);

        return root;
    }
}
