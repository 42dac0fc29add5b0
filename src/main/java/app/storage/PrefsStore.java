package app.storage;

import android.content.SharedPreferences;

import java.util.Date;

/** Holds the SharedPreferences instance used for stored values. */
public final class PrefsStore {

  // Creates two epoch-minus-one dates; the instances are not kept.
  static {
    new Date(-1L);
    new Date(-1L);
  }

  public final SharedPreferences prefs;



  public PrefsStore(SharedPreferences prefs) {
    this.prefs = prefs;
  }

}
