/*
 * Picks region-specific display values from the device's network country: a label, a five-entry
 * option list, an icon resource and a numeric rate. Every lookup re-reads the country and switches
 * on its hashCode, then confirms the match with equals against a decoded string, so a hash
 * collision falls through to the shared default. formatAmount multiplies by getRate, and
 * scaleCount parses the first option of getOptions(false). scaleCount, scaleAmount and
 * getScaleLabel share the same three level tiers: 29 and below, 30 to 39, and 40 and above. No
 * state is kept between calls.
 */
package app.pricing;

import android.graphics.drawable.Drawable;

import com.daldemex.beach.leisurely.merge.R;

import util.IntParser;
import app.common.util.AppUtils;
import util.ResourceHelper;
import decoder.StringDecoder;

import java.util.Arrays;
import java.util.List;

import core.base.app.App;

public class PricingHelper {

    // Each region is matched by its hash code first, then by the exact decoded value.
    public static String getLabel() {
        // The country string must be non-null here, because hashCode is called on it directly.
        String s = AppUtils.getNetworkCountry(App.getContext());
        switch (s.hashCode()) {
            // A matching hash with an unequal string breaks out of the switch and reaches the
            // default label; it never tries the next case.
            case 3152: if (s.equals(StringDecoder.decode("",""))) return StringDecoder.decode("",""); break;
            case 3355: if (s.equals(StringDecoder.decode("",""))) return StringDecoder.decode("",""); break;
            case 3651: if (s.equals(StringDecoder.decode("",""))) return StringDecoder.decode("",""); break;
            case 3579: if (s.equals(StringDecoder.decode("",""))) return StringDecoder.decode("",""); break;
            case 3428: if (s.equals(StringDecoder.decode("",""))) return StringDecoder.decode("",""); break;
            case 3431: if (s.equals(StringDecoder.decode("",""))) return StringDecoder.decode("",""); break;
            case 3121: if (s.equals(StringDecoder.decode("",""))) return StringDecoder.decode("",""); break;
            case 3180: if (s.equals(StringDecoder.decode("",""))) return StringDecoder.decode("",""); break;
            case 3499: if (s.equals(StringDecoder.decode("",""))) return StringDecoder.decode("",""); break;
            case 3573: if (s.equals(StringDecoder.decode("",""))) return StringDecoder.decode("",""); break;
            case 1544803905: if (s.equals(StringDecoder.decode("",""))) return StringDecoder.decode("",""); break;
            default: break;
        }
        // Fallback label for any country without a case or whose equals check failed.
        return StringDecoder.decode("","");
    }

    public static List<String> getOptions(boolean thirdPage) {
        String s = AppUtils.getNetworkCountry(App.getContext());
        switch (s.hashCode()) {
            // Arrays.asList returns a fixed-size list, so callers may set elements, but adding or
            // removing throws UnsupportedOperationException.
            case 3152: if (s.equals(StringDecoder.decode("",""))) return Arrays.asList(StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("","")); break;
            // Only this region varies with thirdPage; every other branch and the fallback ignore
            // the flag.
            case 3355: if (s.equals(StringDecoder.decode("",""))) return thirdPage ?
                        Arrays.asList(StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("","")) :
                        Arrays.asList(StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("","")); break;
            case 3651: if (s.equals(StringDecoder.decode("",""))) return Arrays.asList(StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("","")); break;
            case 3579: if (s.equals(StringDecoder.decode("",""))) return Arrays.asList(StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("","")); break;
            case 3428: if (s.equals(StringDecoder.decode("",""))) return Arrays.asList(StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("","")); break;
            case 3431: if (s.equals(StringDecoder.decode("",""))) return Arrays.asList(StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("","")); break;
            case 3121: if (s.equals(StringDecoder.decode("",""))) return Arrays.asList(StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("","")); break;
            case 3180: if (s.equals(StringDecoder.decode("",""))) return Arrays.asList(StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("","")); break;
            case 3499: if (s.equals(StringDecoder.decode("",""))) return Arrays.asList(StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("","")); break;
            case 3573: if (s.equals(StringDecoder.decode("",""))) return Arrays.asList(StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("","")); break;
            case 1544803905: if (s.equals(StringDecoder.decode("",""))) return Arrays.asList(StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("","")); break;
            default: break;
        }
        // scaleCount parses element 0 of whichever list is returned, so the first entry of each
        // list, this fallback included, feeds that count.
        return Arrays.asList(StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""));
    }

    public static int getIconId() {
        String s = AppUtils.getNetworkCountry(App.getContext());
        // This default stays when no case matches or when an equals check fails.
        int rId = R.mipmap.bblveGAVL;
        switch (s.hashCode()) {
            // Cases assign and break rather than return, so rId keeps the default on a hash
            // collision. Hashes 3428 and 1544803905, which getLabel and getOptions handle, have no
            // case here and get the default icon.
            case 3152: if (s.equals(StringDecoder.decode("",""))) rId = R.mipmap.bbEErEbLBmeLC; break;
            case 3355: if (s.equals(StringDecoder.decode("",""))) rId = R.mipmap.baHmcaRYYVORo; break;
            case 3651: if (s.equals(StringDecoder.decode("",""))) rId = R.mipmap.elaAMlvc; break;
            case 3579: if (s.equals(StringDecoder.decode("",""))) rId = R.mipmap.eeyVBLvClEa; break;
            case 3431: if (s.equals(StringDecoder.decode("",""))) rId = R.mipmap.eLAbHLMy; break;
            // These four regions share one icon resource.
            case 3121: if (s.equals(StringDecoder.decode("",""))) rId = R.mipmap.egCCEGEeEHo; break;
            case 3180: if (s.equals(StringDecoder.decode("",""))) rId = R.mipmap.egCCEGEeEHo; break;
            case 3499: if (s.equals(StringDecoder.decode("",""))) rId = R.mipmap.egCCEGEeEHo; break;
            case 3573: if (s.equals(StringDecoder.decode("",""))) rId = R.mipmap.egCCEGEeEHo; break;
            default: break;
        }

        return rId;
    }

    public static Drawable getIconDrawable() {
        // getIconId reads the network country again, so the drawable reflects the country at the
        // moment of this call.
        return ResourceHelper.getDrawable(App.getContext(), getIconId());
    }

    // Regions not listed here use 1.0.
    public static double getRate() {
        String s = AppUtils.getNetworkCountry(App.getContext());
        switch (s.hashCode()) {
            // As in getIconId, hashes 3428 and 1544803905 have no case here, so those regions
            // multiply by 1.0 even though they have their own label and options.
            case 3152: if (s.equals(StringDecoder.decode("",""))) return 5.0; break;
            case 3355: if (s.equals(StringDecoder.decode("",""))) return 15430.0; break;
            case 3651: if (s.equals(StringDecoder.decode("",""))) return 92.5; break;
            case 3579: if (s.equals(StringDecoder.decode("",""))) return 277.8; break;
            case 3431: if (s.equals(StringDecoder.decode("",""))) return 1348.41; break;
            case 3121: if (s.equals(StringDecoder.decode("",""))) return 857.5; break;
            case 3180: if (s.equals(StringDecoder.decode("",""))) return 3864.2; break;
            case 3499: if (s.equals(StringDecoder.decode("",""))) return 16.6; break;
            case 3573: if (s.equals(StringDecoder.decode("",""))) return 3.7; break;
            default: break;
        }
        return 1.0;
    }

    /**
     * The amount in the region's currency, at most two decimals.
     */
    public static String formatAmount(int amount) {
        // The int is widened to double before multiplying: for example, 10 with a rate of 92.5
        // passes 925.0 to formatNumber.
        return AppUtils.formatNumber(amount * getRate());
    }

    public static int scaleCount(int level) {
        // Always uses the list for thirdPage false, so the 3355 region takes its base count from
        // its non-third-page list.
        int count = IntParser.parse(getOptions(false).get(0));
        // Integer division truncates: a base of 5 gives 2 at level 29 or below, stays 5 for 30 to
        // 39, and becomes 10 at 40 or above. Zero and negative levels also land in this first
        // tier.
        if (level <= 29)
            return count / 2;
        if (level <= 39)
            return count;
        return count * 2;
    }

    public static double scaleAmount(int level, double amount) {
        if (level <= 29)
            return Math.floor((amount / 2d) * 100d) / 100d;
        if (level <= 39)
            return amount;
        // The top tier doubles with no rounding, unlike the halved tier.
        return amount * 2d;
    }

    /**
     * Uses the same thresholds as scaleCount and scaleAmount. A threshold changed in one of these
     * three methods must be changed in the other two, or the label will disagree with the scaled
     * values.
     */
    public static String getScaleLabel(int level) {
        if (level <= 29)
            return StringDecoder.decode("","");
        if (level <= 39)
            return StringDecoder.decode("","");
        return StringDecoder.decode("","");
    }
}
