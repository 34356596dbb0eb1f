package app.di;

import app.config.UserCache;
import com.daldevo.network.ApiService;
import com.daldevo.observability.LogEventConsumers;
import com.daldevo.store.StoreCache;
import config.UserConfigRepository;

/**
 * The user-session bindings under the names their callers read (as a getter, a Kotlin property or
 * a plain call).
 */
public interface UserInjector {
    ActivityComponent.Factory getNavigationHost();

    FragmentComponent.Factory fragmentComponentFactory();

    ApiService getAuthedApiService();

    ApiService apiService();

    LogEventConsumers logEventConsumers();

    UserConfigRepository getUserConfigRepository();

    UserConfigRepository userConfigRepository();

    UserCache getUserPreferencesRepository();

    UserCache getUserRepository();

    UserCache userCache();

    StoreCache getStoreRepository();

    StoreCache storeCache();
}
