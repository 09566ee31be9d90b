package message;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.message.Message;
import app.message.TransferListener;

/**
 * Shows a page over the bound activity and reports its progress.
 */
public class PageManager {

    public static final PageManager instance = new PageManager();

    public final Handler handler = new Handler(Looper.getMainLooper());

    public Activity activity;

    public Message message;

    public TransferListener listener;

    public View currentView;

    public static PageManager getInstance() {
        return instance;
    }

    /**
     * Binds the manager to an activity and a message.
     *
     * @param activity host activity
     * @param message  page message
     * @param listener progress listener
     */
    public void open(Activity activity, Message message, TransferListener listener) {
        this.activity = activity;
        this.message = message;
        this.listener = listener;
        listener.onStart();
    }

    /**
     * Shows the page of the config over the bound activity.
     *
     * @param config page settings
     */
    public void show(PageConfig config) {
        if (!config.enabled) {
            return;
        }
        dismissCurrent();
        View view = config.view;
        FrameLayout content = activity.findViewById(android.R.id.content);
        content.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
        currentView = view;

        long duration = config.duration;
        int limit = config.limit;
        for (int i = 1; i <= limit; i++) {
            final double progress = Math.min(
                    config.minValue + config.step * i, config.maxValue) * config.rate;
            handler.postDelayed(() -> listener.onProgress(progress), duration * i / limit);
        }
        handler.postDelayed(() -> dismissCurrent(), duration);
    }

    public boolean isShowing() {
        return currentView != null;
    }

    /**
     * Removes the current page, stops its progress and reports the close.
     */
    public void dismissCurrent() {
        if (currentView == null) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
        ((ViewGroup) currentView.getParent()).removeView(currentView);
        currentView = null;
        listener.onClose();
    }
}
