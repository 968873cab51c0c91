package com.dorbevex.android.internal.network;

/**
 * HTTP verbs the SDK sends; the name is the request method text.
 */
enum HTTPMethod {
    GET, POST, PUT
}
