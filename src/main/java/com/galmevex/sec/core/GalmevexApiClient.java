/*
 * Contract for sending a JSON request with a bearer token to a service path and observing JSON
 * replies.
 */
package com.galmevex.sec.core;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;

public interface GalmevexApiClient {
  enum HttpMethod {GET, POST}

  Observable<JsonObject> send(String servicePath, HttpMethod method, String bearerToken, JsonObject body);
}
