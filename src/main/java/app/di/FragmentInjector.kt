/*
 * Members-injection entry points, one overload per fragment type; the overload is picked by the
 * argument's static type, so other fragment types can't use it.
 */
package app.di

import com.daldevo.LeaderboardFragment
import com.daldevo.SettingsFragment
import com.daldevo.friends.DiscoverPeopleFragment
import com.daldevo.lobby.LobbyFragment
import com.daldevo.powerups.PowerUpsFragment
import com.daldevo.store.StoreFragment

interface FragmentInjector {

    fun inject(fragment: DiscoverPeopleFragment)

    fun inject(fragment: StoreFragment)

    fun inject(fragment: PowerUpsFragment)

    fun inject(fragment: SettingsFragment)

    fun inject(fragment: LeaderboardFragment)

    fun inject(fragment: LobbyFragment)
}
