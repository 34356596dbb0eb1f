package com.daldevo

import android.app.Application
import androidx.work.Configuration
import app.di.AppModule
import app.di.ApplicationComponent
import app.di.ApplicationComponentHolder
import app.di.DaggerApplicationComponent
import app.di.KeepPlayingOutputs
import app.di.ModelModule
import app.di.SchedulerModule
import app.di.ScopeReleasedListener
import app.di.UserComponent
import app.di.UserComponentHolder
import app.startup.AdjustInitializer
import app.startup.AppLovinInitializer
import app.startup.CrashReporterInitializer
import app.startup.ErrorReporter
import app.startup.FileProviderInitializer
import app.startup.MultimediaCleanupScheduler
import app.startup.PreloadInitializer
import app.startup.SessionRestorer
import app.startup.WarmupInitializer
import app.startup.WatchdogLogCleaner
import com.daldevo.initializers.LogCleanupInitializer
import com.daldevo.initializers.NtpTimeInitializer
import com.daldevo.initializers.RxJavaPluginsInitializer
import com.daldevo.initializers.StethoInitializer
import com.daldevo.initializers.StrictModeInitializer
import com.daldevo.initializers.ZendeskInitializer
import com.daldevo.injection.AppObjectGraph
import com.daldevo.injection.ApplicationModule
import com.daldevo.injection.ComponentProvider
import com.daldevo.user.session.SessionManager
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp

/**
 * The application: builds the app.di graph, then runs the start-up initializers it injects.
 */
class HQApplication : Application(), ComponentProvider, Configuration.Provider {

    // set through HQApplication_MembersInjector, the older graph's injector; the log cleanup runs as app.di's
    // WatchdogLogCleaner, so logCleanupInitializer is set but not run
    lateinit var logCleanupInitializer: LogCleanupInitializer
    lateinit var ntpTimeInitializer: NtpTimeInitializer
    lateinit var rxJavaPluginsInitializer: RxJavaPluginsInitializer
    lateinit var stethoInitializer: StethoInitializer
    lateinit var strictModeInitializer: StrictModeInitializer
    lateinit var zendeskInitializer: ZendeskInitializer

    // set by ApplicationComponent.inject (app.di graph)
    lateinit var crashReporterInitializer: CrashReporterInitializer
    lateinit var errorReporter: ErrorReporter
    lateinit var sessionRestorer: SessionRestorer
    lateinit var fileProviderInitializer: FileProviderInitializer
    lateinit var adjustInitializer: AdjustInitializer
    lateinit var appLovinInitializer: AppLovinInitializer
    lateinit var watchdogLogCleaner: WatchdogLogCleaner
    lateinit var multimediaCleanupScheduler: MultimediaCleanupScheduler
    lateinit var preloadInitializer: PreloadInitializer
    lateinit var warmupInitializer: WarmupInitializer

    private lateinit var applicationComponent: ApplicationComponent
    private lateinit var sessionComponent: UserComponent
    private var sessionScopesCreated = false

    override fun onCreate() {
        super.onCreate()
        // The SDKs start from their project values (res/values/project_values.xml), as their start-up providers do on a device.
        FacebookSdk.sdkInitialize(this)
        FirebaseApp.initializeApp(this)
        applicationComponent = DaggerApplicationComponent.factory()
            .create(this, this, AppModule, KeepPlayingOutputs, SchedulerModule)
        ApplicationComponentHolder.setComponentProvider(this)
        UserComponentHolder.setComponentProvider(this)
        sessionComponent = applicationComponent.getUserComponentFactory().create(ModelModule())
        applicationComponent.inject(this)

        crashReporterInitializer.start()
        strictModeInitializer.run()
        stethoInitializer.run()
        rxJavaPluginsInitializer.run()
        errorReporter.register()
        sessionRestorer.restoreSession()
        ntpTimeInitializer.run()
        watchdogLogCleaner.cleanOldLogs()
        zendeskInitializer.run()
        fileProviderInitializer.initImageCache()
        adjustInitializer.start()
        appLovinInitializer.initAppLovin()
        multimediaCleanupScheduler.schedule()
        preloadInitializer.start()
        warmupInitializer.start()
        // The older graph (com.daldevo.injection) for the older screens; its static holders are read by them.
        AppObjectGraph.set(com.daldevo.injection.DaggerApplicationComponent.builder().applicationModule(ApplicationModule(this)).build())
        // the older session manager reads the saved session and builds the older user graph from it (once, here: a later
        // first build during an older screen's injection would leave that screen and its view models on two graphs)
        SessionManager.getInstance()
    }

    fun appComponent(): ApplicationComponent = applicationComponent

    // WorkManager starts on first use where its initializer provider has not run (as under Robolectric).
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    // The session scope's listeners (token refresh, Datadog switch) learn of it when the session graph is first handed out.
    fun userComponent(): UserComponent {
        if (!sessionScopesCreated) {
            sessionScopesCreated = true
            sessionComponent.supportScopes().forEach { it.scopeCreated() }
        }
        return sessionComponent
    }

    override fun getAppComponent(): Any = applicationComponent

    override fun getUserSessionComponent(): Any = userComponent()

    // The session changed: the old session's listeners are released and a new session graph is built.
    override fun rebuildUserSessionComponent(): Any {
        if (sessionScopesCreated) sessionComponent.supportScopes().forEach { (it as? ScopeReleasedListener)?.scopeReleased() }
        sessionComponent = applicationComponent.getUserComponentFactory().create(ModelModule())
        sessionScopesCreated = false
        return userComponent()
    }
}
