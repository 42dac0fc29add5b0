/*
 * Retrofit converter factory that serves every body type through Gson. It picks a TypeAdapter from
 * the declared Java type and wraps it in a request or response converter.
 */
package app.net.converter;

import retrofit2.Retrofit;
import retrofit2.Converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class JsonConverterFactory extends Converter.Factory {
    public final Gson gson;

    public JsonConverterFactory(Gson jsonHelper) {
        super();
        this.gson = jsonHelper;
    }


    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] parameterAnnotations, Retrofit retrofit) {

        // Annotations are ignored, so this factory accepts every type and factories added after it
        // never get a chance.
        TypeAdapter typeAdapter = this.gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(this.gson, typeAdapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // getAdapter throws for a type Gson cannot handle.
        TypeAdapter typeAdapter = this.gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(this.gson, typeAdapter);
    }

}
