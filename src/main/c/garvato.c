/*
 * libgarvato: the native side of com.melnevex.garvato.api.ApiHelper. Each of its six functions
 * gives the base URL of the server for a host type (UrlProviderType's key, such as
 * "GarvaToServiceUrl") and an https flag. Every host type and environment answers with the one
 * server that a setting names, on this machine: the Java system property garvato.server.url,
 * else the environment variable GARVATO_SERVER_URL, else http://127.0.0.1:8080/. Callers append
 * paths that begin with '/', so the URL is given without a trailing '/'; a setting without a
 * scheme takes https:// or http:// from the flag.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

static jstring base_url(JNIEnv *env, jstring type, jboolean https) {
    (void) type;
    char url[1024] = "http://127.0.0.1:8080/";
    const char *value = NULL;
    jstring property = NULL;

    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get_property = (*env)->GetStaticMethodID(env, system, "getProperty",
                                                       "(Ljava/lang/String;)Ljava/lang/String;");
    property = (jstring) (*env)->CallStaticObjectMethod(env, system, get_property,
                                                        (*env)->NewStringUTF(env, "garvato.server.url"));
    if (property != NULL) {
        value = (*env)->GetStringUTFChars(env, property, NULL);
    }
    if (value == NULL || value[0] == '\0') {
        if (value != NULL) (*env)->ReleaseStringUTFChars(env, property, value);
        property = NULL;
        value = getenv("GARVATO_SERVER_URL");
    }
    if (value != NULL && value[0] != '\0') {
        if (strstr(value, "://") != NULL) {
            snprintf(url, sizeof url, "%s", value);
        } else {
            snprintf(url, sizeof url, "%s://%s", https ? "https" : "http", value);
        }
    }
    if (property != NULL) (*env)->ReleaseStringUTFChars(env, property, value);

    size_t n = strlen(url);
    while (n > 0 && url[n - 1] == '/' && n > strlen("http://")) url[--n] = '\0';
    return (*env)->NewStringUTF(env, url);
}

#define BASE_URL_FUNCTION(name) \
    JNIEXPORT jstring JNICALL Java_com_melnevex_garvato_api_ApiHelper_00024Companion_##name( \
            JNIEnv *env, jobject self, jstring type, jboolean https) { \
        (void) self; \
        return base_url(env, type, https); \
    } \
    JNIEXPORT jstring JNICALL Java_com_melnevex_garvato_api_ApiHelper_##name( \
            JNIEnv *env, jclass cls, jstring type, jboolean https) { \
        (void) cls; \
        return base_url(env, type, https); \
    }

BASE_URL_FUNCTION(baseProductionUrlFromJNI)
BASE_URL_FUNCTION(baseStagingUrlFromJNI)
BASE_URL_FUNCTION(baseDevelopmentUrlFromJNI)
BASE_URL_FUNCTION(baseProductionUrlVnFromJNI)
BASE_URL_FUNCTION(baseStagingUrlVnFromJNI)
BASE_URL_FUNCTION(baseDevelopmentUrlVnFromJNI)
