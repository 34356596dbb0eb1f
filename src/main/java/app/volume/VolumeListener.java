/*
 * Callback that receives the current volume as a ratio from 0 to 1.
 */
package app.volume;

public interface VolumeListener {
    void onVolumeChanged(float volume);
}
