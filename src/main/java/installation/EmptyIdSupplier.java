/*
 * An IdSupplier whose every get call returns null, supplying no identifier.
 */
package installation;

import events.IdSupplier;

public final class EmptyIdSupplier implements IdSupplier {
  @Override
  public final Object get() {
    return null;
  }
}
