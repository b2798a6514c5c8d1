// Stand-in for Fast Android Networking's ANError (com.amitshekhar.android), which no registry
// serves: the failure of a request, with the server's code and body when it answered.
package com.androidnetworking.error;

import com.google.gson.Gson;
import okhttp3.Response;

public class ANError extends Exception {
    private int errorCode;
    private String errorBody;
    private String errorDetail;
    private Response response;

    public ANError() {}
    public ANError(String message) { super(message); }
    public ANError(Throwable throwable) { super(throwable); errorDetail = "connectionError"; }
    public ANError(Response response) {
        this.response = response;
        this.errorCode = response.code();
        this.errorDetail = "responseFromServerError";
    }

    public int getErrorCode() { return errorCode; }
    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
    public String getErrorBody() { return errorBody; }
    public void setErrorBody(String errorBody) { this.errorBody = errorBody; }
    public String getErrorDetail() { return errorDetail; }
    public void setErrorDetail(String errorDetail) { this.errorDetail = errorDetail; }
    public Response getResponse() { return response; }

    public <T> T getErrorAsObject(Class<T> objectClass) {
        try {
            // Always parses with a new default Gson, where the library uses its configured parser
            // factory; a null or unreadable body gives null.
            return new Gson().fromJson(errorBody, objectClass);
        } catch (Exception e) {
            return null;
        }
    }
}
