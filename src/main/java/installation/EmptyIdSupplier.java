package installation;

import installation.g_2;

public final class EmptyIdSupplier implements u9.b_2 {
  @Override
  public final Object get() {
    // The field is only touched; its value is not used.
    int value = g_2.i;
    return null;
  }
}
