/*
 * Supplies an installation id string; CachedInstallationId is one implementation.
 */
package app.installation;

public interface InstallationIdSource {
    String getInstallationId();
}
