package com.alranex;

import android.os.Bundle;

import androidx.lifecycle.l0_2;

import com.velviza.fasting.kozalakug.R;

import common.SectionListType;
import common.SectionViewModel;

import app.databinding.BaseBinding;

import e.h_2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.List;

import xc.p_2;

/**
 * Hosts the health information screens and loads their section list from a bundled JSON asset.
 */
public final class HealthInfoActivity
        extends h_2 {

    public static final int DEFAULT_ZERO = 0;
    public final l0_2 viewModel;

    /**
     * The view model is created lazily through the three providers, so nothing is built before the
     * activity is attached.
     */
    public HealthInfoActivity() {
        final ViewModelFactoryProvider viewModelFactoryProvider = new
                ViewModelFactoryProvider(this);
        final ViewModelStoreProvider viewModelStoreProvider = new
                ViewModelStoreProvider(this);
        final ViewModelCreationExtrasProvider creationExtraProvider =
                new ViewModelCreationExtrasProvider(this);
        this.viewModel = new l0_2<>(p_2.a(SectionViewModel.class),
                viewModelStoreProvider, viewModelFactoryProvider, creationExtraProvider);
    }

    @Override
    public final void onCreate(@androidx.annotation.Nullable final Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // The content view must be set before the asset is parsed, so fragments in the layout
            // can observe the view model.
            BaseBinding binding = (BaseBinding) androidx.databinding.c_2.d(this, R.layout.hi_activity_main);
            String jsonFileString;
            InputStream is = getAssets().open("health_info.json");
            xc.h_2.e(is, "this.assets.open(\"health_info.json\")");
            // Decodes with the charset given by the library constant rather than the platform
            // default.
            InputStreamReader isr = new InputStreamReader(is, ed.a_2.b);
            BufferedReader reader = (Object) isr instanceof BufferedReader ?
                    (BufferedReader) (Object) isr
                    : new BufferedReader(isr, 8192);
            try {
                StringWriter buffer = new StringWriter();
                char[] tmp = new char[8192];
                while (true) {
                    int size = reader.read(tmp);
                    // A negative count marks end of stream; the whole file is read into memory.
                    if (size < 0) break;
                    buffer.write(tmp, 0, size);
                }
                String it = buffer.toString();
                xc.h_2.e(it, "buffer.toString()");

                jsonFileString = it;
            } catch (Throwable th) {
                // Closes the reader with the original error attached before rethrowing it.
                try {
                    throw th;
                } finally {
                    s6.a_2.r(reader, th);
                }
            }
            // Normal path: closes the reader with no pending error.
            s6.a_2.r(reader, null);

            fa.h_2 gson = new fa.h_2();
            // The TypeToken subclass keeps the generic list type, which Gson needs to build typed
            // elements.
            Type listContentType = new SectionListType().b;
            Object json = gson.b(jsonFileString, listContentType);
            xc.h_2.e(json, "gson.fromJson(jsonFileString, listContentType)");

            List sections = (List) json;

            ((SectionViewModel) viewModel.a()).sections.k(sections);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions, such as the one from opening the asset, through unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets checked exceptions escape without wrapping; nothing is ever
        // returned.
        throw (T) thrown;
    }
}
