/*
 * Glide model loader that turns a GlideUrl into an InputStream through Glide's HttpUrlFetcher,
 * with a timeout read from the request options. The Factory owns one ModelCache of up to 500
 * entries and hands it to every loader it builds. Equal URLs therefore resolve to the first
 * GlideUrl instance seen.
 */
package com.galtalor.android.buzz.common.glide;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import org.jetbrains.annotations.NotNull;

public class HttpGlideUrlLoader implements ModelLoader<GlideUrl, InputStream> {
    /**
     * Memory-only option; its default of 500 is the timeout in milliseconds given to
     * HttpUrlFetcher.
     */
    public static final Option<Integer> TIMEOUT_OPTION = Option.memory("HttpGlideUrlLoader.Timeout", 500);
    public @Nullable final ModelCache<GlideUrl, GlideUrl> modelCache;

    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        /**
         * Shared by all loaders from this factory; the size limit counts entries.
         */
        public final ModelCache<GlideUrl, GlideUrl> modelCache = new ModelCache<>(500);

        @NonNull
        @Override
        public ModelLoader<GlideUrl, InputStream> build(@NotNull MultiModelLoaderFactory multiFactory) {
            return new HttpGlideUrlLoader(modelCache);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    public HttpGlideUrlLoader(ModelCache<GlideUrl, GlideUrl> modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width, int height,
                                  @NonNull Options options) {
        GlideUrl url = model;
        if (modelCache != null) {
            // Width and height are fixed at 0 so the cache ignores the requested size. A URL seen
            // for the first time is stored as its own value.
            GlideUrl cachedUrl = modelCache.get(url, 0, 0);
            if (cachedUrl == null) {
                modelCache.put(url, 0, 0, url);
            } else {
                url = cachedUrl;
            }
        }

        Integer timeout = options.get(TIMEOUT_OPTION);

        // Falls back to the same 500 as the option default when the options hold no value.
        int timeoutAsInt = timeout == null ? 500 : timeout;

        return new LoadData<>(url, new HttpUrlFetcher(url, timeoutAsInt));
    }

    @Override
    public boolean handles(@NonNull GlideUrl model) {
        // Accepts every GlideUrl.
        return true;
    }
}
