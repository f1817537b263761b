/*
 * Tutorial screen content response. Data identifies the screen by id, screen ID, version, name and
 * device type, and holds a list of TutorialModel sections, each with a view string, a heading and
 * TutorialChild items. Each item carries text, a subtitle, an action with its value and up to four
 * Card image references, each made of a base URL and a file name. Only getters are offered, so the
 * object is filled from outside; getSubtitleVisibility turns the subtitle into an Android view
 * visibility flag.
 */
package com.privanix.musewatch.retrofit.models;

import android.view.View;

import java.util.ArrayList;

public class FetchWatchTutorialResponseModel extends DefaultResponseModel {
    Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        String _id;
        String screenID;
        String version;
        String name;
        String deviceType;

        public String get_id() {
            return _id;
        }

        public String getScreenID() {
            return screenID;
        }

        public String getVersion() {
            return version;
        }

        public String getName() {
            return name;
        }

        public String getDeviceType() {
            return deviceType;
        }

        /**
         * Named for screen info but returns the tutorial list, the field that holds the sections.
         */
        public ArrayList<TutorialModel> getScreenInfo() {
            return tutorial;
        }

        ArrayList<TutorialModel> tutorial;

        public static class TutorialModel {
            private String view;
            private String heading;
            private ArrayList<TutorialChild> data;

            public String getHeading() {
                return heading;
            }

            public String getView() {
                return view;
            }

            public ArrayList<TutorialChild> getData() {
                return data;
            }

            public static class TutorialChild {
                private Card card;
                private String text;
                private String sub_text;
                private String action;
                private String action_value;
                private Card icon;
                private Card url;
                private Card card_image;

                public Card getCard() {
                    return card;
                }

                public Card getUrl() {
                    return url;
                }

                public Card getIcon() {
                    return icon;
                }

                public Card getCard_image() {
                    return card_image;
                }

                public String getText() {
                    return text;
                }

                public String getSub_text() {
                    return sub_text;
                }

                public String getAction() {
                    return action;
                }

                public String getAction_value() {
                    return action_value;
                }

                /**
                 * Example: sub_text "Tap to start" gives View.VISIBLE, while null or "" gives
                 * View.GONE, so the subtitle view takes no space when there is nothing to show.
                 */
                public int getSubtitleVisibility() {
                    return sub_text != null && !sub_text.isEmpty() ? View.VISIBLE : View.GONE;
                }

                /**
                 * An image reference split into two parts; joining baseurl and filename into a
                 * full address is left to the caller.
                 */
                public static class Card {
                    private String baseurl;
                    private String filename;

                    public String getBaseurl() {
                        return baseurl;
                    }

                    public String getFilename() {
                        return filename;
                    }
                }

            }
        }
    }
}
