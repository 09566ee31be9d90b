/*
 * Keeps a monitor screen aware of connectivity and of events pushed through ServiceLocator.
 * onCreate shows a MessageDialog when the account is not signed in and registers a default-network
 * callback. That callback shows the same dialog when the network is lost and dismisses it when a
 * network becomes available. It also opens a PageManager page whose progress feeds Achievements.
 * Item events become a timed PageConfig in showAdvert, and confirmation events open a
 * FeedbackDialog.
 */
package seaport.tokomak.sewerman.officers;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.daldemex.beach.leisurely.merge.R;

import app.feedback.FeedbackDialog;
import app.feedback.MessageDialog;
import app.message.TransferListener;
import message.PageConfig;
import message.PageManager;
import app.message.Message;
import model.Item;
import app.pricing.PricingHelper;
import preferences.PreferenceStore;

import achievement.Achievements;

import util.AccountHelper;
import util.IntParser;
import util.ResourceHelper;

import decoder.StringDecoder;

import braraNor.AdManager;

import eventbus.ServiceLocator;

import base.MonitorBaseActivity;

public class NetworkMonitorActivity extends MonitorBaseActivity {

    public ConnectivityManager connectivity;

    /**
     * Created with the activity on the main thread, so posted work runs on the UI thread; network
     * callbacks arrive on another thread and must not touch dialogs directly.
     */
    public Handler handler = new Handler();

    /**
     * Shared by the sign-in check and the network callback, created lazily and reused so one
     * instance is shown and dismissed.
     */
    public MessageDialog prompt;

    public static void start(Context context) {
        Intent starter = new Intent(context, NetworkMonitorActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    public ConnectivityManager.NetworkCallback networkCallback =
            new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    // If no dialog was ever created there is nothing to dismiss.
                    handler.post(() -> {
                        if (prompt != null) {
                            prompt.dismiss();
                        }
                    });
                }

                @Override
                public void onLost(Network network) {
                    handler.post(() -> {
                        if (prompt == null) {
                            prompt = new MessageDialog();
                        }
                        prompt.show(NetworkMonitorActivity.this);
                    });
                }

                @Override
                public void onCapabilitiesChanged(Network network,
                                                  NetworkCapabilities networkCapabilities) {

                }

                @Override
                public void onLinkPropertiesChanged(Network network,
                                                    LinkProperties linkProperties) {

                }
            };

    /**
     * With a max price of 10 the config gets max value 20 and step 10, since maxValue * 0.5 * 2.0
     * equals maxValue.
     */
    public final void showAdvert(Item item) {
        double minValue = IntParser.parseDouble(item.getMinPrice());
        double maxValue = IntParser.parseDouble(item.getMaxPrice());
        ImageView iconView = new ImageView(this);
        iconView.setImageDrawable(PricingHelper.getIconDrawable());
        // Duration is 120000 ms, two minutes; the enabled flag is a stored preference defaulting
        // to true.
        PageConfig config = new PageConfig.Builder()
                .setDuration(120000L)
                .setMinValue(minValue)
                .setMaxValue(maxValue * 2.0)
                .setView(iconView)
                .setLimit(10)
                .setStep(maxValue * 0.5 * 2.0)
                .setRate(PricingHelper.getRate())
                .setEnabled(PreferenceStore.getBoolean(R.string.egCCEGEeEHo, true))
                .build();
        PageManager.getInstance().show(config);
    }

    /**
     * Each confirmation event shows a new FeedbackDialog.
     */
    public final void onConfirmResult(Boolean confirmed) {
        FeedbackDialog dialog = new FeedbackDialog();
        dialog.show(this);
    }

    @Override
    public void onBackPressed() {
        // Back first closes a showing PageManager page and leaves the screen only when none is
        // showing.
        if (PageManager.getInstance().isShowing()) {
            PageManager.getInstance().dismissCurrent();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!AccountHelper.isSignedIn(this)) {
            if (prompt == null) {
                prompt = new MessageDialog();
            }
            prompt.show(this);
        }
        // The service name comes from StringDecoder.decrypt; the cast requires the returned
        // service to be a ConnectivityManager.
        connectivity = (ConnectivityManager)
                getSystemService(StringDecoder.decrypt("", ""));
        connectivity.registerDefaultNetworkCallback(networkCallback);
        AdManager.getInstance().initializeSdk();
        // Observed with this activity as owner, under a key taken from a string resource.
        ServiceLocator
                .getInstance()
                .watch(ResourceHelper.getString(this, R.string.bAbovOLCe), boolean.class)
                .observe(this, data -> onConfirmResult(data));

        Message message = new Message.Builder()
                .setBody(PricingHelper.getLabel())
                .setSender(PreferenceStore.getString(R.string.ebHMYeob, ""))
                .setCategory(AccountHelper.getUserId(this))
                .setEncrypted(false)
                .build();
        PageManager.getInstance()
                .open(this, message, new TransferListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onProgress(double progress) {
                        // Progress from the opened page is forwarded to Achievements and reset to
                        // zero when the page closes.
                        Achievements.setProgress(progress);
                    }

                    @Override
                    public void onClose() {
                        Achievements.setProgress(0);
                    }

                    @Override
                    public void onError(int code, String message) {
                    }
                });
        // Each Item published under this key triggers showAdvert.
        ServiceLocator
                .getInstance()
                .watch(ResourceHelper.getString(this, R.string.eGeoaMlCYbAvR), Item.class)
                .observe(this, data -> showAdvert(data));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        connectivity.unregisterNetworkCallback(networkCallback);
        // Passing null removes every pending post, so no dialog is shown or dismissed after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
    }
}
