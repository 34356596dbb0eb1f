/*
 * Assigns the given ApiService to the view model's package-visible apiService field without going
 * through UserComponentHolder.
 */
package leaderboard;

import com.daldevo.network.ApiService;

/**
 * Injector for {@link LeaderboardViewModel}.
 */

public final class LeaderboardViewModelInjector {

    public static void injectApiService(LeaderboardViewModel viewModel,
                                        ApiService apiService) {
        viewModel.apiService = apiService;
    }
}
