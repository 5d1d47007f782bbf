/*
 * Draws an ImageData as an image through f5.a_2.a, taking one of two sources. If a File is given,
 * it loads that file with CacheOptions and returns early. Otherwise it collects the image's
 * headers, wraps any non-file URL together with those headers, and signs the request with the
 * last-modified time. Both paths register a restart object on the scope returned by Z, which calls
 * loadImage again with the resolved arguments. The bits of default_ decide which optional
 * parameters fall back to defaults.
 */
package app.image;

import android.webkit.URLUtil;

import androidx.compose.ui.Modifier;

import com.bumptech.glide.RequestBuilder;

import g0.m2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.model.ImageData;

public final class ImageLoader {

    public static final void loadImage(
            ImageData imageData,
            Modifier modifier,
            w0.u_2 colorFilter,
            j1.f_2 contentScale,
            File file,
            g0.j_2 composer,
            int changed,
            int default_) {

        sd.i_2.f(imageData, "imageData");

        g0.k_2 composerImpl = composer.q(-836818842);
        Modifier imageModifier;
        // Bits 2, 4, 8 and 16 of default_ replace modifier, colorFilter, contentScale and file
        // with Modifier.Companion, null, j1.f_2.a_2.b and null. Example: default_ 20 (4|16) keeps
        // the modifier and scale but drops the filter and the file, so the URL path runs.
        if ((default_ & 2) != 0) {
            imageModifier = Modifier.Companion;
        } else {
            imageModifier = modifier;
        }
        w0.u_2 filter;
        if ((default_ & 4) != 0) {
            filter = null;
        } else {
            filter = colorFilter;
        }
        j1.f_2 scale;
        if ((default_ & 8) != 0) {
            scale = j1.f_2.a_2.b;
        } else {
            scale = contentScale;
        }
        File asFile;
        if ((default_ & 16) != 0) {
            asFile = null;
        } else {
            asFile = file;
        }
        // This group is closed by W(false) on both branches: after the file load on one, and
        // straight away on the other.
        composerImpl.e(-1589031495);
        if (asFile != null) {
            // Local files bypass the caches
            CacheOptions cacheOptions = CacheOptions.INSTANCE;
            // changed is shifted left by 3 and by 12 and masked to build the flags for f5.a_2.a.
            // The constant ORed in here differs from the one on the URL branch.
            int shifted = changed << 3;
            f5.a_2.a(asFile, null, imageModifier, null, scale, 0.0f, filter, cacheOptions, composerImpl,
                    57344 & shifted | (shifted & 896 | 12582968) | 3670016 & changed << 12, 40);
            composerImpl.W(false);
            m2 scope = composerImpl.Z();
            if (scope != null) {
                Modifier finalModifier = imageModifier;
                w0.u_2 finalFilter = filter;
                j1.f_2 finalScale = scale;
                File finalFile = asFile;
                final class RestartFromFile extends sd.k_2 implements rd.p_2 {
                    public RestartFromFile() {
                        super(2);
                    }

                    @Override
                    public final Object L0(Object composerArg, Object changedArg) {
                        g0.j_2 restartComposer = (g0.j_2) composerArg;
                        ((Number) changedArg).intValue();
                        // The restart call passes changed | 1 through f7.a_2.F1 and keeps the
                        // original default_.
                        ImageLoader.loadImage(imageData, finalModifier, finalFilter, finalScale, finalFile, restartComposer, f7.a_2.F1(changed | 1), default_);
                        return fd.p_2.a;
                    }
                }
                scope.d = new RestartFromFile();
            }
            return;
        }
        composerImpl.W(false);
        n5.j_2.a_2 headersBuilder = new n5.j_2.a_2();
        List<ImageData.Header> headers = imageData.headers;
        // Headers are gathered even for file URLs, even though the built map then goes unused.
        for (ImageData.Header next : headers) {
            String field = next.key;
            String value = next.value;
            n5.j_2.b_2 headerValue = new n5.j_2.b_2(value);
            // While flag c is set, a User-Agent header (in any letter case) replaces the list
            // already held under that key and clears c. Every later header, another User-Agent
            // included, is appended. Example with c set: User-Agent A, User-Agent B, X 1 gives
            // User-Agent [A, B] and X [1]. Keys are stored exactly as given, so keys that differ
            // only in case make separate entries.
            if (headersBuilder.c && "User-Agent".equalsIgnoreCase(field)) {
                headersBuilder.a();
                List<n5.i_2> linkedHashMapList = headersBuilder.b.get(field);
                if (linkedHashMapList == null) {
                    linkedHashMapList = new ArrayList<>();
                    headersBuilder.b.put(field, linkedHashMapList);
                }
                linkedHashMapList.clear();
                linkedHashMapList.add(headerValue);
                if (headersBuilder.c && "User-Agent".equalsIgnoreCase(field)) {
                    headersBuilder.c = false;
                }
            } else {
                headersBuilder.a();
                List<n5.i_2> linkedHashMapList2 = headersBuilder.b.get(field);
                if (linkedHashMapList2 == null) {
                    linkedHashMapList2 = new ArrayList<>();
                    headersBuilder.b.put(field, linkedHashMapList2);
                }
                linkedHashMapList2.add(headerValue);
            }
        }
        String url = imageData.sourcePath;
        Object model = url;
        // Remote sources carry the request headers
        if (!URLUtil.isFileUrl(url)) {
            headersBuilder.a = true;
            Map<String, List<n5.i_2>> headerMap = headersBuilder.b;
            n5.j_2 lazyHeaders = new n5.j_2(headerMap);
            model = new n5.g_2(url, lazyHeaders);
        }

        final class SignatureOptions extends sd.k_2 implements rd.l_2 {
            public SignatureOptions() {
                super(1);
            }

            @Override
            public final Object X(Object obj) {
                RequestBuilder aVar = (RequestBuilder) obj;
                sd.i_2.f(aVar, "it");
                // A different lastModifiedDateTime string gives a different signature, so Glide
                // does not reuse results cached under the old one.
                RequestBuilder signature = (RequestBuilder) aVar.signature(new b6.b_2(imageData.lastModifiedDateTime.toString()));
                sd.i_2.e(signature, "it.signature(ObjectKey(i\u2026fiedDateTime.toString()))");
                return (RequestBuilder) signature;
            }
        }
        SignatureOptions signatureOptions = new SignatureOptions();
        int shifted = changed << 3;
        f5.a_2.a(model, null, imageModifier, null, scale, 0.0f, filter, signatureOptions, composerImpl,
                57344 & shifted | (shifted & 896 | 56) | 3670016 & changed << 12, 40);
        m2 scope = composerImpl.Z();
        if (scope != null) {
            Modifier finalModifier = imageModifier;
            w0.u_2 finalFilter = filter;
            j1.f_2 finalScale = scale;
            // This is always null here, because this branch runs only when asFile is null.
            File finalFile = asFile;
            final class RestartFromUrl extends sd.k_2 implements rd.p_2 {
                public RestartFromUrl() {
                    super(2);
                }

                @Override
                public final Object L0(Object composerArg, Object changedArg) {
                    g0.j_2 restartComposer = (g0.j_2) composerArg;
                    ((Number) changedArg).intValue();
                    ImageLoader.loadImage(imageData, finalModifier, finalFilter, finalScale, finalFile, restartComposer, f7.a_2.F1(changed | 1), default_);
                    return fd.p_2.a;
                }
            }
            scope.d = new RestartFromUrl();
        }
    }
}
