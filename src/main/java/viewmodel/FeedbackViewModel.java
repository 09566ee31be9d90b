package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.daldemex.beach.leisurely.merge.R;

import app.common.util.SharedPrefs;

import core.base.app.App;

import util.ConversionDataParser;
import util.ResourceHelper;

/**
 * Keeps feedback entries on the device.
 */
public class FeedbackViewModel extends ViewModel {

    public static final String KEY_ENTRIES = "feedback_entries";

    public MutableLiveData<String> submitResult = new MutableLiveData<>();

    /**
     * Appends an entry to the stored list and posts the thanks message.
     *
     * @param type selected feedback type
     * @param text feedback text
     */
    public void submit(int type, String text) {
        Entry[] entries = ConversionDataParser.fromJson(
                SharedPrefs.getStringPref(KEY_ENTRIES, "[]"), Entry[].class);
        Entry[] updated = new Entry[entries.length + 1];
        System.arraycopy(entries, 0, updated, 0, entries.length);
        updated[entries.length] = new Entry(type, text);
        SharedPrefs.putStringPref(KEY_ENTRIES, ConversionDataParser.toJson(updated));
        submitResult.setValue(ResourceHelper.getString(App.getContext(), R.string.feedbackThanksText));
    }

    /**
     * One stored feedback entry.
     */
    public static class Entry {

        public int type;

        public String text;

        public Entry(int type, String text) {
            this.type = type;
            this.text = text;
        }
    }
}
