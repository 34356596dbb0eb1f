/*
 * Dagger factory that builds a SocketEnvPreferences around SharedPreferences.
 */
package websocket;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PreferencesStoreFactory implements Factory<SocketEnvPreferences> {
    private final Provider<SharedPreferences> preferencesProvider;

    public PreferencesStoreFactory(Provider<SharedPreferences> provider) {
        this.preferencesProvider = provider;
    }

    public static PreferencesStoreFactory create(Provider<SharedPreferences> provider) {
        return new PreferencesStoreFactory(provider);
    }

    @Override
    public SocketEnvPreferences get() {
        // The provider is asked on every get, so each call builds a new SocketEnvPreferences from
        // whatever SharedPreferences the provider returns at that moment.
        return new SocketEnvPreferences(this.preferencesProvider.get());
    }
}
