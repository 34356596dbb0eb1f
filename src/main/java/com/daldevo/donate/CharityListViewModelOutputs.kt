/*
 * Pairs two charity list streams: charities to start donating with, and lists to show.
 */
package com.daldevo.donate

import com.daldevo.model.Charity

data class CharityListViewModelOutputs(val startDonate: io.reactivex.Flowable<Charity>,
                                       val showItems: io.reactivex.Flowable<List<Charity>>)
