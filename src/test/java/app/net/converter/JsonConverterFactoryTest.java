/*
 * Runs JsonConverterFactory through a real Retrofit instance, so the converters come from
 * Retrofit's own lookup: one turns a map into a request body, the other reads a generic list out
 * of a response body.
 */
package app.net.converter;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import org.junit.Test;
import retrofit2.Converter;
import retrofit2.Retrofit;

public class JsonConverterFactoryTest {
    private static final Annotation[] NONE = new Annotation[0];

    /**
     * The base URL is only needed to build Retrofit; no request is ever sent to it.
     */
    private final Retrofit retrofit = new Retrofit.Builder().baseUrl("http://127.0.0.1/")
            .addConverterFactory(new JsonConverterFactory(new Gson())).build();

    /** A request value goes out as its JSON, in UTF-8, typed application/json. */
    @Test
    public void writesRequestBody() throws IOException {
        // A LinkedHashMap keeps insertion order, so the expected JSON text can fix the order of
        // its keys.
        Map<String, Object> meal = new LinkedHashMap<>();
        // The accented letter makes the check fail unless the body bytes are written as UTF-8.
        meal.put("name", "Café au lait");
        meal.put("grams", 250);
        Converter<Map<String, Object>, RequestBody> converter = retrofit.requestBodyConverter(Map.class, NONE, NONE);
        RequestBody body = converter.convert(meal);

        assertEquals(MediaType.get("application/json; charset=UTF-8"), body.contentType());
        Buffer sent = new Buffer();
        body.writeTo(sent);
        assertEquals("{\"name\":\"Café au lait\",\"grams\":250}", sent.readUtf8());
    }

    /** A response body is read for the full generic type: the elements of a List<Integer> stay Integers. */
    @Test
    public void readsResponseBodyForTheGenericType() throws IOException {
        // The anonymous TypeToken subclass keeps the List<Integer> type argument; with only a raw
        // List, Gson would read the numbers as Doubles.
        Converter<ResponseBody, List<Integer>> converter =
                retrofit.responseBodyConverter(new TypeToken<List<Integer>>() { }.getType(), NONE);
        List<Integer> read = converter.convert(ResponseBody.create(MediaType.get("application/json"), "[3,5,8]"));
        assertEquals(Arrays.asList(3, 5, 8), read);
    }
}
