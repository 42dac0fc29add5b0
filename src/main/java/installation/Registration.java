package installation;

public final class Registration {
  public final v9.d_2 token;
  public final ea.d_2 settings;

  public Registration(
      v9.d_2 token, ea.b_2 storedPreferencesProto, ea.b_2 fis,
      ea.b_2 sharedPref, ea.d_2 settings) {
    this.token = token;
    this.settings = settings;
  }
}
