// Stand-in for Twitter's composer, which is not served: opens the web tweet composer.
package com.twitter.sdk.android.tweetcomposer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.net.URL;

public class TweetComposer {

    public static class Builder {

        private final Context context;
        private final Uri.Builder uri = Uri.parse("https://twitter.com/intent/tweet").buildUpon();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder text(String text) {
            uri.appendQueryParameter("text", text);
            return this;
        }

        public Builder url(URL url) {
            uri.appendQueryParameter("url", url.toString());
            return this;
        }

        /**
         * This stub always opens the web composer, while the real builder tries the Twitter app
         * first.
         */
        public void show() {
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri.build()));
        }
    }
}
