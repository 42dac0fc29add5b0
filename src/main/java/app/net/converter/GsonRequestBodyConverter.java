package app.net.converter;

import retrofit.coroutines.f_2;

import fa.h_2;
import fa.u_2;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import md.s_2;
import md.x;

import zd.e_2;
import zd.i_2;

/**
 * Serializes a value to a JSON request body in UTF-8.
 */
public  final class GsonRequestBodyConverter<T> implements  f_2 {

    public final u_2<T> adapter;
    public final h_2 gson;


    /**
     * The media type names UTF-8 so the charset of the body matches the writer used in c.
     */
    public static final s_2 MEDIA_TYPE = s_2.a_2.a("application/json; charset=UTF-8");
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public GsonRequestBodyConverter(h_2 gson,u_2<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public Object c( Object value) {
        e_2 buffer = new e_2();
        OutputStream outputStream = new zd.f_2(buffer);
        Charset charset = UTF_8;
        OutputStreamWriter writer = new OutputStreamWriter(outputStream, charset);

        ma.b_2 jsonWriter = gson.e(writer);
        adapter.b(jsonWriter, (T) value);
        // The writer must be closed before the buffer is read, or output still held by the writer
        // would be missing from the content.
        jsonWriter.close();
        s_2 mediaType = MEDIA_TYPE;
        i_2 content = buffer.N();
        return new x(mediaType, content);

    }
}
