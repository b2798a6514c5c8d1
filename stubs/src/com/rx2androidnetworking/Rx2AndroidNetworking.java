// Stand-in for Fast Android Networking's Rx2AndroidNetworking, which no registry serves: the entry
// points that start a request builder for a method and a URL.
package com.rx2androidnetworking;

public class Rx2AndroidNetworking {
    private Rx2AndroidNetworking() {}

    public static Rx2ANRequest.GetRequestBuilder get(String url) { return new Rx2ANRequest.GetRequestBuilder(url, "GET"); }
    public static Rx2ANRequest.PostRequestBuilder post(String url) { return new Rx2ANRequest.PostRequestBuilder(url, "POST"); }
    public static Rx2ANRequest.PostRequestBuilder put(String url) { return new Rx2ANRequest.PostRequestBuilder(url, "PUT"); }
    public static Rx2ANRequest.PostRequestBuilder delete(String url) { return new Rx2ANRequest.PostRequestBuilder(url, "DELETE"); }
    public static Rx2ANRequest.PostRequestBuilder patch(String url) { return new Rx2ANRequest.PostRequestBuilder(url, "PATCH"); }
    public static Rx2ANRequest.MultiPartBuilder upload(String url) { return new Rx2ANRequest.MultiPartBuilder(url); }
}
