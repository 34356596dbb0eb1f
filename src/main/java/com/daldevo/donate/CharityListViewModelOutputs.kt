package com.daldevo.donate

import com.daldevo.model.Charity

/**
 * startDonate carries each clicked charity; showItems carries the charity list to display.
 */
data class CharityListViewModelOutputs(val startDonate: db.f_2<Charity>,
                                       val showItems: db.f_2<List<Charity>>)
