// Stand-in for the Facebook SDK (com.facebook.android) Graph API request: only the callback type
// the login code implements; no request is ever made, since nobody signs in with Facebook.
package com.facebook;

import org.json.JSONObject;

public class GraphRequest {
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
