/*
 * Returns a new VolumeCalculator on every call to createCalculator.
 */
package app.volume;

public class VolumeCalculatorFactory {
    public VolumeCalculator createCalculator() {
        return new VolumeCalculator();
    }
}
