package app.storage;

import android.content.Context;

import java.util.HashMap;

/** File-based storage for data kept under a given file name. */
public final class FileStore {

  public static final HashMap cache = new HashMap<>();

  public final Context context;
  public final String fileName;

  public FileStore(Context context, String fileName) {
    this.context = context;
    this.fileName = fileName;
  }

}
