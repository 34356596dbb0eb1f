// Stand-in for RxPaparazzo (com.github.miguelbcr:RxPaparazzo, not served here): this device has no camera
// and no gallery picker, so every picking session ends at once as cancelled (RESULT_CANCELED, no file).
package com.miguelbcr.ui.rx_paparazzo2;

import android.app.Activity;
import android.app.Application;
import com.miguelbcr.ui.rx_paparazzo2.entities.FileData;
import com.miguelbcr.ui.rx_paparazzo2.entities.Options;
import com.miguelbcr.ui.rx_paparazzo2.entities.Response;
import io.reactivex.Observable;

public final class RxPaparazzo {
    private RxPaparazzo() {
    }

    /**
     * The application and the file provider settings are dropped here; the library keeps them for
     * its later sessions.
     */
    public static RegisterBuilder register(Application application) {
        return new RegisterBuilder();
    }

    public static <T extends Activity> SingleSelectionBuilder<T> single(T activity) {
        return new SingleSelectionBuilder<>(activity);
    }

    public static final class RegisterBuilder {
        public RegisterBuilder withFileProviderAuthority(String authority) {
            return this;
        }

        public RegisterBuilder withFileProviderPath(String path) {
            return this;
        }
    }

    public static final class SingleSelectionBuilder<T> {
        private final T ui;

        SingleSelectionBuilder(T ui) {
            this.ui = ui;
        }

        /**
         * Storage and crop choices are ignored.
         */
        public SingleSelectionBuilder<T> useInternalStorage() {
            return this;
        }

        public SingleSelectionBuilder<T> crop(Options options) {
            return this;
        }

        public Observable<Response<T, FileData>> usingGallery() {
            return cancelled();
        }

        public Observable<Response<T, FileData>> usingCamera() {
            return cancelled();
        }

        private Observable<Response<T, FileData>> cancelled() {
            return Observable.just(new Response<>(ui, null, Activity.RESULT_CANCELED));
        }
    }
}
