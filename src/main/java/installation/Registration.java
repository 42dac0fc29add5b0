/*
 * Immutable holder that pairs an installation token with installation settings, both set once at
 * construction and exposed as public final fields.
 */
package installation;

import events.IdSupplier;

public final class Registration {
  public final InstallationToken token;
  public final InstallationSettings settings;

  public Registration(
      InstallationToken token, IdSupplier storedPreferencesProto, IdSupplier fis,
      IdSupplier sharedPref, InstallationSettings settings) {
    this.token = token;
    this.settings = settings;
  }
}
