/*
 * Holds a first and last name, profession ids, a bio and a status, all set in one constructor.
 */
package com.privanix.musewatch.retrofit.models.fit;

import java.util.List;

public class FitCreateUserProfileRequestModel {
    public String firstName;
    public String lastName;
    public List<String> professionIDs;
    public String bio;
    public String status;

    /**
     * Parameters follow the field order; the lowercase firstname and lastname go to firstName and
     * lastName.
     */
    public FitCreateUserProfileRequestModel(String firstname, String lastname, List<String> professionIDs, String bio, String status) {
        this.firstName = firstname;
        this.lastName = lastname;
        this.professionIDs = professionIDs;
        this.bio = bio;
        this.status = status;
    }
}
