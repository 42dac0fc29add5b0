package app.net.converter;

import retrofit.coroutines.b0_2;
import retrofit.coroutines.f_2;

import fa.h_2;
import fa.u_2;

import j1.p0_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Both converters are built from a type adapter obtained from the same gson instance for the
 * requested type.
 */
public final class JsonConverterFactory extends f_2.a_2 {
    public final h_2 gson;

    public JsonConverterFactory(h_2 jsonHelper) {
        super();
        this.gson = jsonHelper;
    }


    @Override
    public f_2<md.b0_2, ?> b(Type type, Annotation[] parameterAnnotations, b0_2 retrofit) {

        // The adapter is resolved for the full Type, so generic parameters such as element types
        // of a list are kept.
        u_2 typeAdapter = this.gson.c(new la.a_2(type));
        return new p0_2(this.gson, typeAdapter);
    }

    @Override
    public f_2 a(Type type) {
        u_2 typeAdapter = this.gson.c(new la.a_2(type));
        return new GsonRequestBodyConverter<>(this.gson, typeAdapter);
    }

}
