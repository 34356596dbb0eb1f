/*
 * Static setters that each write one of the ViewModel's four @Inject fields directly, with no
 * checks; this works because those fields are package-private and this class is in the same
 * package. The ViewModel constructor reads these fields right after its inject call, so they must
 * be set by then.
 */
package com.daldevo.eastereggs;

import com.daldevo.config.UserConfigRepository;
import com.daldevo.network.AuthedApiService;
import com.daldevo.user.UserRepository;

public final class MainExtraLifeViewModel_ViewModel_MembersInjector {

    public static void injectApi(
            MainExtraLifeViewModel.ViewModel instance,
            AuthedApiService api) {
        instance.api = api;
    }

    public static void injectEasterEggPreferences(MainExtraLifeViewModel.ViewModel instance,
                                                  EasterEggPreferences easterEggPreferences) {
        instance.easterEggPreferences = easterEggPreferences;
    }

    public static void injectUserConfigRepository(MainExtraLifeViewModel.ViewModel instance,
                                                  UserConfigRepository userConfigRepository) {
        instance.userConfigRepository = userConfigRepository;
    }

    public static void injectUserRepository(MainExtraLifeViewModel.ViewModel instance,
                                            UserRepository userRepository) {
        instance.userRepository = userRepository;
    }
}
