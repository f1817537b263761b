package com.privanix.bpprogressbar;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int backgroundColor = 2130968672;
        public static final int bottomProgress = 2130968731;
        public static final int customFont = 2130969150;
        public static final int gapColor = 2130969360;
        public static final int gapWidth = 2130969361;
        public static final int markerColor = 2130969624;
        public static final int markerSize = 2130969625;
        public static final int markerWidth = 2130969626;
        public static final int pathColor = 2130969805;
        public static final int progressColor = 2130969841;
        public static final int progressPadding = 2130969843;
        public static final int progressWidth = 2130969844;
        public static final int showMarker = 2130969997;
        public static final int textColor = 2130970206;
        public static final int textSize = 2130970224;
        public static final int topProgress = 2130970289;
    }

    public static final class styleable {
        private styleable() {}

        public static final int BpProgressBar_backgroundColor = 0;
        public static final int BpProgressBar_bottomProgress = 1;
        public static final int BpProgressBar_customFont = 2;
        public static final int BpProgressBar_gapColor = 3;
        public static final int BpProgressBar_gapWidth = 4;
        public static final int BpProgressBar_markerColor = 5;
        public static final int BpProgressBar_markerSize = 6;
        public static final int BpProgressBar_markerWidth = 7;
        public static final int BpProgressBar_pathColor = 8;
        public static final int BpProgressBar_progressColor = 9;
        public static final int BpProgressBar_progressPadding = 10;
        public static final int BpProgressBar_progressWidth = 11;
        public static final int BpProgressBar_showMarker = 12;
        public static final int BpProgressBar_textColor = 13;
        public static final int BpProgressBar_textSize = 14;
        public static final int BpProgressBar_topProgress = 15;
        public static final int[] BpProgressBar = new int[] {
                2130968672, 2130968731, 2130969150, 2130969360, 2130969361, 2130969624, 2130969625, 2130969626,
                2130969805, 2130969841, 2130969843, 2130969844, 2130969997, 2130970206, 2130970224, 2130970289
        };
    }
}
