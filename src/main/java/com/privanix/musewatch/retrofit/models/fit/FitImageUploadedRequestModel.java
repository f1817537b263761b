/*
 * Describes an uploaded file by document category, MIME type, path and file name.
 */
package com.privanix.musewatch.retrofit.models.fit;

public class FitImageUploadedRequestModel {
    public String documentCategory;
    public String mimeType;
    public String path;
    public String fileName;


    /**
     * mimeType comes before documentCategory here, the reverse of the field order.
     */
    public FitImageUploadedRequestModel(String mimeType, String documentCategory, String path, String fileName) {
        this.mimeType = mimeType;
        this.documentCategory = documentCategory;
        this.path = path;
        this.fileName = fileName;
    }
}
