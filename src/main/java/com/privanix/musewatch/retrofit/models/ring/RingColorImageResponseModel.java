/*
 * Response listing ring images grouped by finish, with one list per finish key under
 * data.ringImages. Each image entry carries heading, text and action strings plus an original and
 * a compressed Url.
 */
package com.privanix.musewatch.retrofit.models.ring;

import com.privanix.musewatch.retrofit.models.DefaultResponseModel;

import java.util.List;

public class RingColorImageResponseModel extends DefaultResponseModel {
    public Data data;

    public static class Data{
        public RingImages ringImages;

        public static class RingImages{
            public List<Images> ALL_TITANIUM;
            public List<Images> SOLID_GOLD_18K;
            public List<Images> TITANIUM_CERAMIC;

            public static class Images{
                public String heading;
                public String text;
                public String action;
                public Url original;
                public Url compressed;

                public static class Url{
                    String baseurl;
                    String filename;

                    @Override
                    public String toString() {
                        // Builds the address by plain concatenation with nothing inserted between
                        // the parts, so baseurl must already end with any separator that filename
                        // lacks; a null part shows up as the text "null".
                        return baseurl+filename;
                    }
                }
            }
        }
    }
}
