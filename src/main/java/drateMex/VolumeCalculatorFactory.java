/*
 * Returns a new VolumeCalculator on each call; it keeps no state.
 */
package drateMex;

public class VolumeCalculatorFactory {


    public VolumeCalculator createCalculator() {
        return new VolumeCalculator();
    }
}
