package app.storage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The data read from a store's JSON file.
 */
public final class StoredData {
    public final JSONObject json;

    private StoredData(JSONObject json) {
        this.json = json;
    }

    /**
     * Makes a StoredData holding its own copy of the given JSON object.
     */
    public static StoredData fromJson(JSONObject object) throws JSONException {
        return new StoredData(new JSONObject(object.toString()));
    }
}
