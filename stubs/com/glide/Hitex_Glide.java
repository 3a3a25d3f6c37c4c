// Stand-in for the Glide B4A library: loads a file, asset or URL image into an ImageView on a
// background thread, showing the placeholder until then.
package com.glide;

import android.widget.ImageView;

import anywheresoftware.b4a.BA;

public class Hitex_Glide {
    /** Request options; CenterCrop fills the view. */
    public static class RequestOptions {
        ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;

        public RequestOptions CenterCrop() {
            scaleType = ImageView.ScaleType.CENTER_CROP;
            return this;
        }
    }

    public RequestOptions getRO() {
        return new RequestOptions();
    }

    public Hitex_RequestBuilderDrawable Load(BA ba, String dir, String fileName) {
        return new Hitex_RequestBuilderDrawable(anywheresoftware.b4a.objects.streams.File.Combine(dir, fileName));
    }

    public Hitex_RequestBuilderDrawable Load2(BA ba, String url) {
        return new Hitex_RequestBuilderDrawable(url);
    }
}
