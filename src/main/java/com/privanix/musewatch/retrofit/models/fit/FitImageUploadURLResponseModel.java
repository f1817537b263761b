/*
 * Holds a response whose data gives a path, a base URL, an upload value and a file name.
 */
package com.privanix.musewatch.retrofit.models.fit;

import com.privanix.musewatch.retrofit.models.DefaultResponseModel;

public class FitImageUploadURLResponseModel extends DefaultResponseModel {
    public Data data;

    public static class Data {
        public String path;
        public String baseUrl;
        public String upload;
        public String fileName;
    }
}
