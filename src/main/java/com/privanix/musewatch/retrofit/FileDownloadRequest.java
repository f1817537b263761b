package com.privanix.musewatch.retrofit;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Downloads a file, such as a firmware image, from the full URL a firmware reply hands out.
 */
public interface FileDownloadRequest {

    /**
     * The whole file is read into the ResponseBody; the caller closes it.
     */
    @GET
    Call<ResponseBody> downloadFileWithDynamicUrlSync(@Url String fileUrl);
}
