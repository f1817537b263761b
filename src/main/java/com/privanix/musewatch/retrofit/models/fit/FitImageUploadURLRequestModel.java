/*
 * Describes an upload request by content category, content type, file extension, request type and
 * number of parts.
 */
package com.privanix.musewatch.retrofit.models.fit;

public class FitImageUploadURLRequestModel {
    public String contentCategory;
    String contentType;
    String fileExtension;
    String requestType;
    int totalParts;

    /**
     * Defaults describe a single-part PNG profile picture sent with a put request.
     */
    public FitImageUploadURLRequestModel() {
        contentCategory = "profile_pic";
        contentType = "image/png";
        fileExtension = "png";
        requestType = "put";
        totalParts = 1;
    }

    /**
     * Sets all five fields as given, for uploads other than the PNG default; nothing here ties
     * contentType to fileExtension.
     */
    public FitImageUploadURLRequestModel(String contentCategory, String contentType, String fileExtension, String requestType, int totalParts) {
        this.contentCategory = contentCategory;
        this.contentType = contentType;
        this.fileExtension = fileExtension;
        this.requestType = requestType;
        this.totalParts = totalParts;
    }
}
