// Stand-in for the Glide B4A library's request builder.
package com.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.InputStream;
import java.net.URL;

public class Hitex_RequestBuilderDrawable {
    private final String source;
    private String placeholder;
    private Hitex_Glide.RequestOptions options = new Hitex_Glide.RequestOptions();

    Hitex_RequestBuilderDrawable(String source) {
        this.source = source;
    }

    public Hitex_RequestBuilderDrawable PlaceholderGif(BA ba, String path) {
        placeholder = path;
        return this;
    }

    public Hitex_RequestBuilderDrawable Apply(Object requestOptions) {
        options = (Hitex_Glide.RequestOptions) requestOptions;
        return this;
    }

    public void Into(ImageViewWrapper image) {
        Into((Object) image.getObject());
    }

    public void Into(Object imageView) {
        final ImageView view = (ImageView) imageView;
        view.setScaleType(options.scaleType);
        if (placeholder != null) {
            Bitmap p = decode(placeholder);
            if (p != null) view.setImageBitmap(p);
        }
        view.setTag(this);
        // Decodes the whole image on every call, with no cache and no sizing to the view, whereas
        // Glide caches loads and downsamples them to the view.
        new Thread(() -> {
            final Bitmap b = decode(source);
            if (b != null) BA.handler.post(() -> {
                if (view.getTag() == this) view.setImageBitmap(b);
            });
        }).start();
    }

    private static Bitmap decode(String path) {
        try (InputStream in = path.startsWith("http://") || path.startsWith("https://") ? new URL(path).openStream()
                : path.startsWith(File.ASSETS + "/") ? File.OpenInput(File.ASSETS, path.substring(File.ASSETS.length() + 1))
                : new java.io.FileInputStream(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }
}
