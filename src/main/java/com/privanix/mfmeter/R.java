package com.privanix.mfmeter;

public final class R {
    private R() {}
    public static final class attr {
        private attr() {}
        public static final int graphBackgroundColor = 2130969366;
        public static final int meterFillBackground = 2130969697;
        public static final int meterFontFamily = 2130969698;
        public static final int meterSnapSessions = 2130969699;
        public static final int meterTextSize = 2130969700;
        public static final int rBackgroundColor = 2130969864;
        public static final int rCornerRadius = 2130969865;
        public static final int rFontFamily = 2130969866;
        public static final int rProgress = 2130969867;
        public static final int rProgressColor = 2130969868;
        public static final int rProgressGradientAngle = 2130969869;
        public static final int rProgressGradientEnd = 2130969870;
        public static final int rProgressGradientStart = 2130969871;
        public static final int rTextColor = 2130969872;
        public static final int rTextPaddingEnd = 2130969873;
        public static final int rTextPaddingStart = 2130969874;
        public static final int rTextShow = 2130969875;
        public static final int rTextSize = 2130969876;
    }
    public static final class color {
        private color() {}
        public static final int black = 2131099696;
        public static final int purple_200 = 2131100843;
        public static final int purple_500 = 2131100844;
        public static final int purple_700 = 2131100845;
        public static final int teal_200 = 2131101244;
        public static final int teal_700 = 2131101245;
        public static final int white = 2131101279;
    }
    public static final class drawable {
        private drawable() {}
        public static final int ic_launcher_background = 2131231852;
        public static final int ic_launcher_foreground = 2131231853;
        public static final int ic_sleep_range_end = 2131232182;
        public static final int ic_sleep_range_start = 2131232183;
        public static final int marker_bg = 2131232406;
    }
    public static final class id {
        private id() {}
        public static final int textView = 2131364571;
    }
    public static final class layout {
        private layout() {}
        public static final int marker_default = 2131559150;
    }
    public static final class mipmap {
        private mipmap() {}
        public static final int ic_launcher = 2131755008;
        public static final int ic_launcher_round = 2131755014;
    }
    public static final class string {
        private string() {}
        public static final int app_name = 2132017261;
    }
    public static final class style {
        private style() {}
        public static final int Theme_MuseLibraries = 2132083499;
    }
    public static final class styleable {
        private styleable() {}
        public static final int[] MFMeter = { 2130969697, 2130969698, 2130969699, 2130969700 };
        public static final int MFMeter_meterFillBackground = 0;
        public static final int MFMeter_meterFontFamily = 1;
        public static final int MFMeter_meterSnapSessions = 2;
        public static final int MFMeter_meterTextSize = 3;
        public static final int[] RoundedProgress = { 2130969864, 2130969865, 2130969866, 2130969867, 2130969868, 2130969869, 2130969870, 2130969871, 2130969872, 2130969873, 2130969874, 2130969875, 2130969876 };
        public static final int RoundedProgress_rBackgroundColor = 0;
        public static final int RoundedProgress_rCornerRadius = 1;
        public static final int RoundedProgress_rFontFamily = 2;
        public static final int RoundedProgress_rProgress = 3;
        public static final int RoundedProgress_rProgressColor = 4;
        public static final int RoundedProgress_rProgressGradientAngle = 5;
        public static final int RoundedProgress_rProgressGradientEnd = 6;
        public static final int RoundedProgress_rProgressGradientStart = 7;
        public static final int RoundedProgress_rTextColor = 8;
        public static final int RoundedProgress_rTextPaddingEnd = 9;
        public static final int RoundedProgress_rTextPaddingStart = 10;
        public static final int RoundedProgress_rTextShow = 11;
        public static final int RoundedProgress_rTextSize = 12;
        public static final int[] SleepStageGraph = { 2130969366 };
        public static final int SleepStageGraph_graphBackgroundColor = 0;
    }
}
