// Stand-in for AppsFlyer's invite LinkGenerator (an attribution service no registry we use serves):
// builds a plain link from the parameters set, without any attribution server.
package com.appsflyer.share;

import android.content.Context;
import android.net.Uri;

public class LinkGenerator {
    public interface ResponseListener {
        void onResponse(String link);
        void onResponseError(String error);
    }

    private final Uri.Builder builder;

    LinkGenerator(String base) { builder = Uri.parse(base).buildUpon(); }

    public LinkGenerator setChannel(String channel) { return addParameter("pid", channel); }
    public LinkGenerator setCampaign(String campaign) { return addParameter("c", campaign); }
    public LinkGenerator setReferrerName(String name) { return addParameter("af_referrer_name", name); }
    public LinkGenerator setReferrerImageURL(String url) { return addParameter("af_referrer_image_url", url); }
    public LinkGenerator setReferrerUID(String uid) { return addParameter("af_referrer_uid", uid); }

    public LinkGenerator addParameter(String key, String value) {
        builder.appendQueryParameter(key, value);
        return this;
    }

    public void generateLink(Context context, ResponseListener listener) {
        listener.onResponse(builder.build().toString());
    }
}
