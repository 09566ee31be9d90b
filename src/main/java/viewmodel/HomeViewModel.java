/*
 * Turns app resource arrays into the two lists the home screen observes: banner images from one
 * typed array, and items built from three parallel string arrays. Each load method reads resources
 * through App.getContext(), builds a fresh list and publishes it with setValue, so both must run
 * on the main thread.
 */
package viewmodel;

import android.content.res.Resources;
import android.content.res.TypedArray;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.daldemex.beach.leisurely.merge.R;

import core.base.app.App;

import model.Banner;
import model.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the banners and items of the home screen.
 */
public class HomeViewModel extends ViewModel {

    /**
     * Holds the latest banner list; it stays null until loadPrimary runs.
     */
    public MutableLiveData<List<Banner>> primaryItems = new MutableLiveData<>();

    /**
     * Holds the latest item list; it stays null until loadSecondary runs.
     */
    public MutableLiveData<List<Item>> secondaryItems = new MutableLiveData<>();

    /**
     * Loads the banners from the typed array of images.
     */
    public void loadPrimary() {
        TypedArray images = App.getContext().getResources().obtainTypedArray(R.array.home_banners);
        List<Banner> banners = new ArrayList<>();
        for (int i = 0; i < images.length(); i++) {
            // getResourceId returns the default 0 for an entry that is not a resource, so such a
            // banner holds id 0.
            banners.add(new Banner(images.getResourceId(i, 0)));
        }
        // recycle must come after the loop, because the TypedArray cannot be read once it has been
        // returned.
        images.recycle();
        primaryItems.setValue(banners);
    }

    /**
     * Loads the items from the string arrays of names and prices.
     */
    public void loadSecondary() {
        Resources resources = App.getContext().getResources();
        String[] names = resources.getStringArray(R.array.home_item_names);
        String[] minPrices = resources.getStringArray(R.array.home_item_min_prices);
        String[] maxPrices = resources.getStringArray(R.array.home_item_max_prices);
        List<Item> items = new ArrayList<>();
        // The loop runs over names only and reads the price arrays at the same index, so each
        // price array needs at least as many entries as names, or the access throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < names.length; i++) {
            items.add(new Item(names[i], minPrices[i], maxPrices[i]));
        }
        secondaryItems.setValue(items);
    }
}
