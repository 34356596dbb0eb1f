/*
 * Bundles the eight streams built by createActiveFriendsHolder so a caller can subscribe to each
 * one separately. The Int streams carry a color resource id or View visibility constants.
 */
package com.daldevo.friends

import io.reactivex.Flowable

data class ActiveFriendsHolderViewModelOutputs(val avatarUrl: Flowable<String>,
                                               val clearAvatarColorFilter: Flowable<Unit>,
                                               val setAvatarColorFilter: Flowable<Unit>,
                                               val setWaveButton: Flowable<Long>,
                                               val username: Flowable<String>,
                                               val usernameTextColor: Flowable<Int>,
                                               val viewerStateVisibility: Flowable<Int>,
                                               val waveButtonVisibility: Flowable<Int>)
