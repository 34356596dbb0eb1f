/*
 * Turns a stream volume index into a ratio from 0 to 1.
 */
package app.volume;

public class VolumeCalculator {

    public float volumeRatio(int volumeIndex, int maxVolume) {
        if (maxVolume <= 0 || volumeIndex <= 0) {
            return 0f;
        }

        // For example, 7 of 15 gives about 0.467, while 20 of 15 is clamped to 1.
        return Math.min((float) volumeIndex / maxVolume, 1);
    }
}
