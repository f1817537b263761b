package com.privanix.musewatch.retrofit.models;

/**
 * Reply to joining the Gtag waitlist; only the common status fields are read.
 */
public class GtagWaitlistResponseModel extends DefaultResponseModel {
}
