package com.privanix.cicleseekbar;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int csb_arcColor = 0x7f040213;
        public static final int csb_arcWidth = 0x7f040214;
        public static final int csb_cap_adjustment = 0x7f040215;
        public static final int csb_dash_line_color = 0x7f040216;
        public static final int csb_flagLineWidth = 0x7f040217;
        public static final int csb_flagOffset = 0x7f040218;
        public static final int csb_isClickable = 0x7f040219;
        public static final int csb_isShowRange = 0x7f04021a;
        public static final int csb_isShowRangeText = 0x7f04021b;
        public static final int csb_isShowText = 0x7f04021c;
        public static final int csb_isShowThumb = 0x7f04021d;
        public static final int csb_max = 0x7f04021e;
        public static final int csb_min = 0x7f04021f;
        public static final int csb_progress = 0x7f040220;
        public static final int csb_progressColor = 0x7f040221;
        public static final int csb_progressWidth = 0x7f040222;
        public static final int csb_rangeCircleSize = 0x7f040223;
        public static final int csb_rangeColor = 0x7f040224;
        public static final int csb_rangeEnd = 0x7f040225;
        public static final int csb_rangeEraseOffset = 0x7f040226;
        public static final int csb_rangeStart = 0x7f040227;
        public static final int csb_rangeTextSize = 0x7f040228;
        public static final int csb_rangeValueOffset = 0x7f040229;
        public static final int csb_rangeWidth = 0x7f04022a;
        public static final int csb_range_distance = 0x7f04022b;
        public static final int csb_secondary_progress = 0x7f04022c;
        public static final int csb_secondaryprogressColor = 0x7f04022d;
        public static final int csb_step = 0x7f04022e;
        public static final int csb_textColor = 0x7f04022f;
        public static final int csb_textSize = 0x7f040230;
        public static final int csb_thumbDrawable = 0x7f040231;
        public static final int csb_thumbSize = 0x7f040232;

        public static final int currentProgress = 0x7f040233;
        public static final int gradientColors = 0x7f040314;
        public static final int thumbDrawable = 0x7f04067b;
        public static final int thumbSize = 0x7f040683;
    }

    public static final class color {
        private color() {}

        public static final int white = 0x7f06065f;

        public static final int color_arc = 0x7f06004d;
        public static final int color_progress = 0x7f06004e;
        public static final int color_range = 0x7f06004f;
        public static final int color_secondary_progress = 0x7f060050;
        public static final int color_text = 0x7f060054;
    }

    public static final class drawable {
        private drawable() {}

        public static final int marker_bg = 0x7f080696;
        public static final int ic_circle_seekbar = 0x7f080417;
        public static final int ic_ring_strain_goal_flag = 0x7f08057d;
    }

    public static final class id {
        private id() {}

        public static final int textView = 0x7f0a0adb;
    }

    public static final class layout {
        private layout() {}

        public static final int marker_default = 0x7f0d02ee;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 0x7f14006d;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] CircleSeekBar = {
            0x7f040213, 0x7f040214, 0x7f040215, 0x7f040216,
            0x7f040217, 0x7f040218, 0x7f040219, 0x7f04021a,
            0x7f04021b, 0x7f04021c, 0x7f04021d, 0x7f04021e,
            0x7f04021f, 0x7f040220, 0x7f040221, 0x7f040222,
            0x7f040223, 0x7f040224, 0x7f040225, 0x7f040226,
            0x7f040227, 0x7f040228, 0x7f040229, 0x7f04022a,
            0x7f04022b, 0x7f04022c, 0x7f04022d, 0x7f04022e,
            0x7f04022f, 0x7f040230, 0x7f040231, 0x7f040232
        };

        public static final int CircleSeekBar_csb_arcColor = 0;
        public static final int CircleSeekBar_csb_arcWidth = 1;
        public static final int CircleSeekBar_csb_cap_adjustment = 2;
        public static final int CircleSeekBar_csb_dash_line_color = 3;
        public static final int CircleSeekBar_csb_flagLineWidth = 4;
        public static final int CircleSeekBar_csb_flagOffset = 5;
        public static final int CircleSeekBar_csb_isClickable = 6;
        public static final int CircleSeekBar_csb_isShowRange = 7;
        public static final int CircleSeekBar_csb_isShowRangeText = 8;
        public static final int CircleSeekBar_csb_isShowText = 9;
        public static final int CircleSeekBar_csb_isShowThumb = 10;
        public static final int CircleSeekBar_csb_max = 11;
        public static final int CircleSeekBar_csb_min = 12;
        public static final int CircleSeekBar_csb_progress = 13;
        public static final int CircleSeekBar_csb_progressColor = 14;
        public static final int CircleSeekBar_csb_progressWidth = 15;
        public static final int CircleSeekBar_csb_rangeCircleSize = 16;
        public static final int CircleSeekBar_csb_rangeColor = 17;
        public static final int CircleSeekBar_csb_rangeEnd = 18;
        public static final int CircleSeekBar_csb_rangeEraseOffset = 19;
        public static final int CircleSeekBar_csb_rangeStart = 20;
        public static final int CircleSeekBar_csb_rangeTextSize = 21;
        public static final int CircleSeekBar_csb_rangeValueOffset = 22;
        public static final int CircleSeekBar_csb_rangeWidth = 23;
        public static final int CircleSeekBar_csb_range_distance = 24;
        public static final int CircleSeekBar_csb_secondary_progress = 25;
        public static final int CircleSeekBar_csb_secondaryprogressColor = 26;
        public static final int CircleSeekBar_csb_step = 27;
        public static final int CircleSeekBar_csb_textColor = 28;
        public static final int CircleSeekBar_csb_textSize = 29;
        public static final int CircleSeekBar_csb_thumbDrawable = 30;
        public static final int CircleSeekBar_csb_thumbSize = 31;

        public static final int[] DropletSeekBar = {
            0x7f040233, 0x7f040314, 0x7f04067b, 0x7f040683
        };

        public static final int DropletSeekBar_currentProgress = 0;
        public static final int DropletSeekBar_gradientColors = 1;
        public static final int DropletSeekBar_thumbDrawable = 2;
        public static final int DropletSeekBar_thumbSize = 3;
    }
}
