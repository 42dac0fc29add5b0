/*
 * Starts the health information screen. It sets the main layout, reads the bundled
 * health_info.json asset as UTF-8 text, parses it with Gson into a list of sections, and stores
 * that list in SectionViewModel. The view model is created lazily from three providers that hand
 * over this activity's store, default factory and default creation extras.
 */
package com.alranex;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import com.velviza.fasting.kozalakug.R;

import common.SectionListType;
import common.SectionViewModel;

import app.databinding.BaseBinding;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.internal.Reflection;

public final class HealthInfoActivity
        extends AppCompatActivity {

    public static final int DEFAULT_ZERO = 0;
    /**
     * Resolved on the first getValue() call, which onCreate makes. The instance is kept in the
     * activity's ViewModelStore, so it outlives configuration changes.
     */
    public final ViewModelLazy<SectionViewModel> viewModel;

    public HealthInfoActivity() {
        final ViewModelFactoryProvider viewModelFactoryProvider = new
                ViewModelFactoryProvider(this);
        final ViewModelStoreProvider viewModelStoreProvider = new
                ViewModelStoreProvider(this);
        final ViewModelCreationExtrasProvider creationExtraProvider =
                new ViewModelCreationExtrasProvider(this);
        // Construction only stores the providers. They run when onCreate first calls
        // viewModel.getValue().
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SectionViewModel.class),
                viewModelStoreProvider, viewModelFactoryProvider, creationExtraProvider);
    }

    @Override
    public final void onCreate(@androidx.annotation.Nullable final Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // The returned binding is not used further. This call's effect is inflating the layout
            // and setting it as the content view.
            BaseBinding binding = (BaseBinding) androidx.databinding.DataBindingUtil.setContentView(this, R.layout.hi_activity_main);
            String jsonFileString;
            InputStream is = getAssets().open("health_info.json");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(is, "this.assets.open(\"health_info.json\")");
            InputStreamReader isr = new InputStreamReader(is, kotlin.text.Charsets.UTF_8);
            // An InputStreamReader is never a BufferedReader, so this always wraps it with an
            // 8192-char buffer.
            BufferedReader reader = (Object) isr instanceof BufferedReader ?
                    (BufferedReader) (Object) isr
                    : new BufferedReader(isr, 8192);
            try {
                StringWriter buffer = new StringWriter();
                char[] tmp = new char[8192];
                // Copies the asset in chunks of up to 8192 chars until read returns -1 at end of
                // stream. An empty file gives "", which Gson parses to null, and the not-null
                // check below then throws.
                while (true) {
                    int size = reader.read(tmp);
                    if (size < 0) break;
                    buffer.write(tmp, 0, size);
                }
                String it = buffer.toString();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "buffer.toString()");

                jsonFileString = it;
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(reader, th);
                }
            }
            kotlin.io.CloseableKt.closeFinally(reader, null);

            com.google.gson.Gson gson = new com.google.gson.Gson();
            // Gson deserialises against the Type that SectionListType supplies; the result is then
            // used as a raw List.
            Type listContentType = new SectionListType().getType();
            Object json = gson.fromJson(jsonFileString, listContentType);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(json, "gson.fromJson(jsonFileString, listContentType)");

            List sections = (List) json;

            // HomeFragment observes this same sections value to fill its list.
            viewModel.getValue().sections.setValue(sections);
        } catch (Throwable thrown) {
            // A missing asset or malformed JSON leaves onCreate unchanged instead of wrapped.
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions, such as the one from opening the asset, through unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
