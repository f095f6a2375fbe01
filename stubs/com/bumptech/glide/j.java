// Stand-in for the obfuscated name of com.bumptech.glide.RequestManager (Glide 4.9.0); wraps a real RequestManager.
package com.bumptech.glide;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.f.b_2;
import com.bumptech.glide.f.g;
import com.bumptech.glide.request.RequestFutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Executors;

import java.io.File;

public class j {
    private final RequestManager manager;

    j(RequestManager manager) {
        this.manager = manager;
    }

    public RequestBuilder<Drawable> load(Object model) {
        return manager.load(model);
    }

    public RequestBuilder<Drawable> load(String model) {
        return manager.load(model);
    }

    public j setDefaultRequestOptions(g options) {
        manager.setDefaultRequestOptions(new RequestOptions().apply(options));
        return this;
    }

    public void clear(android.view.View view) {
        manager.clear(view);
    }

    public FileRequest asFile() {
        return new FileRequest(manager.asFile());
    }

    /** RequestBuilder&lt;File&gt; whose submit() yields the obfuscated FutureTarget type. */
    public static final class FileRequest {
        private RequestBuilder<File> builder;

        FileRequest(RequestBuilder<File> builder) {
            this.builder = builder;
        }

        public FileRequest load(Object model) {
            builder = builder.load(model);
            return this;
        }

        public b_2<File> submit() {
            FileFuture target = new FileFuture(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            return builder.into(target, target, Executors.directExecutor());
        }
    }

    private static final class FileFuture extends RequestFutureTarget<File> implements b_2<File> {
        FileFuture(int width, int height) {
            super(width, height);
        }
    }
}
