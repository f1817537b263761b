/*
 * Base for API responses, holding status, code, message and displayMessage strings with plain
 * accessors. The two static generateDefaultError helpers build an instance of any subclass preset
 * as an error, so failure paths can return the same type a success would. The overload taking a
 * Throwable separates connection problems from other failures by matching text in the throwable's
 * localized message.
 */
package com.privanix.musewatch.retrofit.models;

public class DefaultResponseModel {
    private String status;
    private String code;
    private String message;
    private String displayMessage;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }

    public String getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    /**
     * Creates the subclass reflectively through its accessible no-argument constructor. A class
     * without one makes creation throw, and null is returned instead of a response.
     */
    public static <T extends DefaultResponseModel> T generateDefaultError(Class<T> clss) {
        try {
            DefaultResponseModel instance = (DefaultResponseModel)clss.newInstance();
            instance.setCode("5000");
            instance.setDisplayMessage("Something went wrong");
            instance.setStatus("error");
            instance.setMessage("Something went wrong");
            return (T) instance;
        }catch (Exception e){
            return null;
        }
    }
    public static <T extends DefaultResponseModel> T generateDefaultError(Class<T> clss,Throwable t) {
        try {
            DefaultResponseModel instance = (DefaultResponseModel) clss.newInstance();
            // Example: the message "Failed to connect to host" gives code 5040, as do "TIMEOUT" or
            // text containing "Unable to resolve host". A null throwable, a null message or any
            // other text falls to code 5000.
            if (t!=null && t.getLocalizedMessage()!=null && ("timeout".equalsIgnoreCase(t.getLocalizedMessage()) || t.getLocalizedMessage().contains("Unable to resolve host") || t.getLocalizedMessage().contains("Failed to connect to"))){
                instance.setCode("5040");
                instance.setDisplayMessage("Poor connection, please check your internet");
                instance.setStatus("error");
                instance.setMessage("Poor connection, please check your internet");
            }else {
                instance.setCode("5000");
                instance.setDisplayMessage("Something went wrong");
                instance.setStatus("error");
                instance.setMessage("Something went wrong");
            }
            return (T) instance;
        }catch (Exception e){
            return null;
        }
    }
}
