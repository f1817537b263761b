/*
 * Turns an HTTP error body into a typed response model by parsing it as JSON with Gson, falling
 * back to a generated default error and then to null if both attempts throw.
 */
package com.privanix.musewatch.utils;

import com.privanix.musewatch.retrofit.models.DefaultResponseModel;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

public class ErrorUtils {
    public static <T extends DefaultResponseModel> T parseError(ResponseBody errorBody, Class<T> element) {
        DefaultResponseModel errorModel;
        try {
            errorModel = new Gson().fromJson(errorBody.charStream(), element);
        } catch (Exception e) {
            try {
                errorModel = DefaultResponseModel.generateDefaultError(element);
            } catch (Exception e1) {
                return null;
            }
        }
        return (T) errorModel;
    }
}
