package com.daldevo.about

import android.app.Activity
import com.daldevo.util.android.AppPermissions
import com.daldevo.util.reporting.WatchdogOutputFileSupplier
import javax.inject.Inject

/**
 * The "rate us" flow of the about and settings screens, built per activity.
 */
class RateUsFlow @Inject constructor(
    private val activity: Activity,
    private val appPermissions: AppPermissions,
    private val watchdogOutputFileSupplier: WatchdogOutputFileSupplier
)
