/*
 * Holds a list of professions, each with a name, an id and timestamps.
 */
package com.privanix.musewatch.retrofit.models.fit;

import com.privanix.musewatch.retrofit.models.DefaultResponseModel;

import java.util.List;

public class FitProfessionalTagsResponseModel extends DefaultResponseModel {
    public Data data;

    public static class Data {
        public List<Professions> professions;

        public static class Professions {
            public String createdAt;
            public String name;
            public String professionID;
            public String updatedAt;

            /**
             * Returns just the name, so anything that shows items through toString displays the
             * profession name; a null name returns null.
             */
            @Override
            public String toString() {
                return name;
            }
        }
    }
}
