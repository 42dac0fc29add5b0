/*
 * Serializes a value to JSON with a Gson TypeAdapter and wraps the bytes as an OkHttp request body
 * for Retrofit. JsonConverterFactory creates one per request type and passes in its own Gson, so
 * that Gson's writer settings apply.
 */
package app.net.converter;

import retrofit2.Converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.ByteString;

public  final class GsonRequestBodyConverter<T> implements  Converter<T, RequestBody> {

    public final TypeAdapter<T> adapter;
    public final Gson gson;


    /**
     * Every body is sent as UTF-8 JSON.
     */
    public static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public GsonRequestBodyConverter(Gson gson,TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert( T value) throws IOException {
        Buffer buffer = new Buffer();
        OutputStream outputStream = buffer.outputStream();
        Charset charset = UTF_8;
        OutputStreamWriter writer = new OutputStreamWriter(outputStream, charset);

        // newJsonWriter applies the Gson instance's settings, such as null handling, to the
        // output.
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, (T) value);
        // Closing flushes the buffered UTF-8 writer into the buffer; reading before that would
        // lose pending bytes.
        jsonWriter.close();
        MediaType mediaType = MEDIA_TYPE;
        ByteString content = buffer.readByteString();
        return RequestBody.create(mediaType, content);

    }
}
