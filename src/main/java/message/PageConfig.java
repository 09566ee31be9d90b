/*
 * Settings for a page shown by PageManager: how long it stays, the range and step for progress
 * values, the view to show, how many reports to send, a multiplier, and an on/off switch. The
 * Builder starts with rate 1.0 and enabled true and the other fields at zero or null. build copies
 * these values into final fields.
 */
package message;

import android.view.View;

/**
 * Settings of a page shown by {@link PageManager}, created through its Builder.
 */
public class PageConfig {

    public final long duration;
    public final double minValue;
    public final double maxValue;
    public final View view;
    /**
     * Number of progress reports; PageManager spreads them evenly over the duration, so 1000 ms
     * and limit 4 post at 250, 500, 750 and 1000 ms, and 0 posts none.
     */
    public final int limit;
    /**
     * PageManager reports min(minValue + step * i, maxValue) * rate for i from 1 to limit, so min
     * 0, step 30, max 100, rate 1 and limit 4 give 30, 60, 90 and 100.
     */
    public final double step;
    public final double rate;
    /**
     * When false, PageManager.show returns at once without showing anything.
     */
    public final boolean enabled;

    public PageConfig(Builder builder) {
        this.duration = builder.duration;
        this.minValue = builder.minValue;
        this.maxValue = builder.maxValue;
        this.view = builder.view;
        this.limit = builder.limit;
        this.step = builder.step;
        this.rate = builder.rate;
        this.enabled = builder.enabled;
    }

    /**
     * Builds a {@link PageConfig}.
     */
    public static class Builder {
        public long duration;
        public double minValue;
        public double maxValue;
        public View view;
        public int limit;
        public double step;
        /**
         * The default of 1.0 leaves progress values unscaled.
         */
        public double rate = 1.0;
        public boolean enabled = true;

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder setMinValue(double minValue) {
            this.minValue = minValue;
            return this;
        }

        public Builder setMaxValue(double maxValue) {
            this.maxValue = maxValue;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setLimit(int limit) {
            this.limit = limit;
            return this;
        }

        public Builder setStep(double step) {
            this.step = step;
            return this;
        }

        public Builder setRate(double rate) {
            this.rate = rate;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        /**
         * Each call creates a new config from the builder's current values.
         */
        public PageConfig build() {
            return new PageConfig(this);
        }
    }
}
