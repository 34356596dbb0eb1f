/*
 * Provides a dedicated looper for websocket work and the named RxJava schedulers.
 */
package app.di

import android.os.HandlerThread
import android.os.Looper
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import javax.inject.Named

@Module
object SchedulerModule {

    @JvmStatic
    @Provides
    @Named("WebSocketConnectionLooper")
    fun provideWebSocketLooper(): Looper {
        // The thread must be started before looper is read, because HandlerThread returns a null
        // looper while the thread is not alive.
        val handlerThread = HandlerThread("web-socket-connection")
        handlerThread.start()
        return handlerThread.looper
    }

    /**
     * Returns RxJava's shared computation pool, so an injection creates no new threads.
     */
    @Provides
    @Named("computation")
    fun provideComputationScheduler(): Scheduler {
        return Schedulers.computation()
    }

    @Provides
    @Named("io")
    fun provideIoScheduler(): Scheduler {
        return Schedulers.io()
    }
}
