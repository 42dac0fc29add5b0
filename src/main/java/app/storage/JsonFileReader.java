package app.storage;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A {@link Callable} instance for reading from a JSON file in the background. The resulting data
 * will be converted into a {@link StoredData} object.
 */
public final class JsonFileReader implements Callable<StoredData> {

  public final FileStore store;

  public JsonFileReader(FileStore store) {
    this.store = store;
  }

  @Override
  public StoredData call() throws IOException {
    synchronized (store) {
      StoredData mealDie = null;
      FileInputStream fis = null;
      try {
        fis = store.context.openFileInput(store.fileName);
        int size = fis.available();

        byte[] buffer = new byte[size];
        fis.read(buffer, 0, size);

        String text = new String(buffer, "UTF-8");
        JSONObject object = new JSONObject(text);
        mealDie = StoredData.fromJson(object);
      } catch (JSONException | FileNotFoundException e) {
        // Missing or malformed file: return null.
      } finally {
        if (fis != null) {
          fis.close();
        }
      }
      return mealDie;
    }
  }
}
