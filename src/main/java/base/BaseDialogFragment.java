package base;

import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base dialog with view model, toast and show helpers.
 */
public class BaseDialogFragment extends DialogFragment {

    /**
     * Returns the view model of the given class, scoped to this dialog.
     *
     * @param cls view model class
     * @return view model
     */
    public <T extends ViewModel> T getViewModel(Class<T> cls) {
        return new ViewModelProvider(this).get(cls);
    }

    /**
     * Shows a short toast.
     *
     * @param message text to show
     */
    public void showMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows this dialog over the given activity, unless it shows already.
     *
     * @param activity host activity
     */
    public void show(FragmentActivity activity) {
        if (!isAdded()) {
            show(activity.getSupportFragmentManager(), getClass().getSimpleName());
        }
    }
}
