/*
 * Holds the profile fields for a profile screen. Weight and height are stored as floats and turned
 * into strings by their getters. getTextAvatar builds a two-letter avatar from the first and last
 * names.
 */
package com.privanix.musewatch.models;

public class MyProfileActivityModel {
    public String fullName;
    public String firstName;
    public String lastName;
    public String mobile;
    public String museID;
    public String profileImage;
    public String gender;
    public String email;
    public String dob;
    public float weight;
    public float height;


    public MyProfileActivityModel(String fullName, String firstName, String lastName, String mobile, String museID, String profileImage, String gender, String email, String dob, float weight, float height) {
        this.fullName = fullName;
        this.firstName = firstName;
        this.lastName = lastName;
        this.mobile = mobile;
        this.museID = museID;
        this.profileImage = profileImage;
        this.gender = gender;
        this.email = email;
        this.dob = dob;
        this.weight = weight;
        this.height = height;
    }

    /**
     * String.valueOf on a float keeps the decimal part, so a weight of 70 comes back as "70.0".
     */
    public String getWeight() {
        return String.valueOf(weight);
    }

    public String getHeight() {
        return String.valueOf(height);
    }

    /**
     * Takes the first letter of each name, but a name counts only if it has more than one
     * character. A null or one-letter first name gives "M", and likewise "U" for the last name.
     * Example: "Ann" and "Lee" give "AL", while "A" and "Lee" give "ML".
     */
    public String getTextAvatar(){
        String fName;
        String lName;
        if (firstName != null && firstName.length() > 1)
            fName = String.valueOf(firstName.charAt(0));
        else
            fName = "M";

        if (lastName != null && lastName.length() > 1)
            lName = String.valueOf(lastName.charAt(0));
        else
            lName = "U";

        return String.format("%s%s",fName,lName);
    }
}
