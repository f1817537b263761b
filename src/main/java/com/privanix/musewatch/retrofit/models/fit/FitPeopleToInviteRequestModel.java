/*
 * Holds a search by phone number and name together with a page number and a page-size limit, each
 * set through a constructor.
 */
package com.privanix.musewatch.retrofit.models.fit;

public class FitPeopleToInviteRequestModel {
    SearchParams searchParams;
    int page;
    int limit;

    public FitPeopleToInviteRequestModel(SearchParams searchParams, int page, int limit) {
        this.searchParams = searchParams;
        this.page = page;
        this.limit = limit;
    }

    public static class SearchParams {
        String phoneNumber;
        String name;

        public SearchParams(String phoneNumber, String name) {
            this.phoneNumber = phoneNumber;
            this.name = name;
        }
    }
}
