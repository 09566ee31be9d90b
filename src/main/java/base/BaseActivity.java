package base;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base activity with view model and share helpers.
 */
public class BaseActivity extends FragmentActivity {

    /**
     * Returns the view model of the given class, scoped to this activity.
     *
     * @param cls view model class
     * @return view model
     */
    public <T extends ViewModel> T getViewModel(Class<T> cls) {
        return new ViewModelProvider(this).get(cls);
    }

    /**
     * Shares a plain text through the system chooser.
     *
     * @param text text to share
     */
    public void share(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(intent, null));
    }
}
