/*
 * Watches system settings and reports the music stream volume, as a 0 to 1 ratio from
 * VolumeCalculator, to a VolumeListener. startObserving reports the current value at once and then
 * registers for change callbacks. Each onChange rereads the volume and reports only when the ratio
 * differs from the last one sent; stopObserving unregisters.
 */
package app.volume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;

public final class VolumeObserver extends ContentObserver {

    private final Context context;
    private final AudioManager audioManager;
    private final VolumeCalculator calculator;
    private final VolumeListener listener;

    /**
     * Last ratio sent to the listener; it is compared exactly, so any float difference counts as a
     * change.
     */
    private float lastVolume;

    public VolumeObserver(Handler handler, Context context, VolumeCalculator calculator, VolumeListener listener) {
        super(handler);
        this.context = context;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.calculator = calculator;
        this.listener = listener;
    }

    private boolean isVolumeChanged(float current) {
        return current != lastVolume;
    }

    private float readVolumeRatio() {
        int streamType = AudioManager.STREAM_MUSIC;
        int volumeIndex = audioManager.getStreamVolume(streamType);
        int maxVolume = audioManager.getStreamMaxVolume(streamType);
        return calculator.volumeRatio(volumeIndex, maxVolume);
    }

    private void notifyListener() {
        listener.onVolumeChanged(lastVolume);
    }

    public void startObserving() {
        lastVolume = readVolumeRatio();
        notifyListener();

        Uri settingUri = Settings.System.CONTENT_URI;
        // True, so changes under any child URI of the system settings also trigger onChange.
        boolean descendantsAffected = true;
        context.getContentResolver().registerContentObserver(settingUri, descendantsAffected, this);
    }

    public void stopObserving() {
        context.getContentResolver().unregisterContentObserver(this);
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);

        // Unrelated settings changes also arrive here, so the ratio is reread and compared to
        // avoid repeated notifications.
        float current = readVolumeRatio();
        if (isVolumeChanged(current)) {
            lastVolume = current;
            notifyListener();
        }
    }
}
