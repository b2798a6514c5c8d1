// Stand-in for the Facebook SDK (com.facebook.android) Graph API response: no request is made,
// so none is ever built.
package com.facebook;

public class GraphResponse {
}
