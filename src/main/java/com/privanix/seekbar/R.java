package com.privanix.seekbar;

public final class R {

    private R() {}

    public static final class attr {
        public static final int barHeight = 0x7f04007c;
        public static final int baseColor = 0x7f040085;
        public static final int circleFillColor = 0x7f04013f;
        public static final int circleRadius = 0x7f040141;
        public static final int circleTextColor = 0x7f040142;
        public static final int circleTextSize = 0x7f040143;
        public static final int currentValue = 0x7f040235;
        public static final int fillColor = 0x7f0402d6;
        public static final int maxValue = 0x7f040459;
        public static final int minValue = 0x7f04046b;
        public static final int orientation = 0x7f0404b8;
        public static final int r2CurrentMaxValue = 0x7f0404fb;
        public static final int r2CurrentMinValue = 0x7f0404fc;
        public static final int r2barHeight = 0x7f0404fd;
        public static final int r2baseColor = 0x7f0404fe;
        public static final int r2circleFillColor = 0x7f0404ff;
        public static final int r2circleRadius = 0x7f040500;
        public static final int r2circleTextColor = 0x7f040501;
        public static final int r2circleTextSize = 0x7f040502;
        public static final int r2fillColor = 0x7f040503;
        public static final int r2maxValue = 0x7f040504;
        public static final int r2maxValueStep = 0x7f040505;
        public static final int r2minValue = 0x7f040506;
        public static final int r2minValueStep = 0x7f040507;
        public static final int seekFontFamily = 0x7f040552;
        public static final int showMinMaxText = 0x7f04058e;
        public static final int stepValue = 0x7f0405e0;

        private attr() {}
    }

    public static final class color {
        public static final int black = 0x7f060030;
        public static final int blue = 0x7f060032;
        public static final int colorAccent = 0x7f06004a;
        public static final int colorPrimary = 0x7f06004b;
        public static final int colorPrimaryDark = 0x7f06004c;
        public static final int dark_gray = 0x7f060077;
        public static final int gray = 0x7f0600bc;
        public static final int green = 0x7f0600bd;
        public static final int light_gray = 0x7f0600fe;
        public static final int navy = 0x7f06048f;
        public static final int red = 0x7f0604ae;
        public static final int silver = 0x7f0605d2;
        public static final int white = 0x7f06065f;
        public static final int yellow = 0x7f060663;

        private color() {}
    }

    public static final class dimen {
        public static final int circleTextSize = 0x7f070354;
        public static final int labelTextSize = 0x7f0703ba;
        public static final int maxValueTextSize = 0x7f070564;
        public static final int value_bar_barHeight = 0x7f0706b1;
        public static final int value_bar_circleRadius = 0x7f0706b2;
        public static final int value_bar_circleTextSize = 0x7f0706b3;
        public static final int value_bar_labelTextSize = 0x7f0706b4;
        public static final int value_bar_maxValueTextSize = 0x7f0706b5;
        public static final int value_bar_padding_horizontal = 0x7f0706b6;
        public static final int value_bar_padding_top = 0x7f0706b7;
        public static final int value_bar_spaceAfterBar = 0x7f0706b8;

        private dimen() {}
    }

    public static final class id {
        public static final int BOTTOM_TO_TOP = 0x7f0a000a;
        public static final int LEFT_TO_RIGHT = 0x7f0a002f;
        public static final int RIGHT_TO_LEFT = 0x7f0a0047;
        public static final int TOP_TO_BOTTOM = 0x7f0a0066;

        private id() {}
    }

    public static final class string {
        public static final int app_name = 0x7f14006d;

        private string() {}
    }

    public static final class styleable {
        public static final int DoubleValueSeekBarView_r2CurrentMaxValue = 0x00000000;
        public static final int DoubleValueSeekBarView_r2CurrentMinValue = 0x00000001;
        public static final int DoubleValueSeekBarView_r2barHeight = 0x00000002;
        public static final int DoubleValueSeekBarView_r2baseColor = 0x00000003;
        public static final int DoubleValueSeekBarView_r2circleFillColor = 0x00000004;
        public static final int DoubleValueSeekBarView_r2circleRadius = 0x00000005;
        public static final int DoubleValueSeekBarView_r2circleTextColor = 0x00000006;
        public static final int DoubleValueSeekBarView_r2circleTextSize = 0x00000007;
        public static final int DoubleValueSeekBarView_r2fillColor = 0x00000008;
        public static final int DoubleValueSeekBarView_r2maxValue = 0x00000009;
        public static final int DoubleValueSeekBarView_r2maxValueStep = 0x0000000a;
        public static final int DoubleValueSeekBarView_r2minValue = 0x0000000b;
        public static final int DoubleValueSeekBarView_r2minValueStep = 0x0000000c;
        public static final int DoubleValueSeekBarView_seekFontFamily = 0x0000000d;
        public static final int DoubleValueSeekBarView_showMinMaxText = 0x0000000e;
        public static final int RangeSeekBarView_barHeight = 0x00000000;
        public static final int RangeSeekBarView_baseColor = 0x00000001;
        public static final int RangeSeekBarView_circleFillColor = 0x00000002;
        public static final int RangeSeekBarView_circleRadius = 0x00000003;
        public static final int RangeSeekBarView_circleTextColor = 0x00000004;
        public static final int RangeSeekBarView_circleTextSize = 0x00000005;
        public static final int RangeSeekBarView_currentValue = 0x00000006;
        public static final int RangeSeekBarView_fillColor = 0x00000007;
        public static final int RangeSeekBarView_maxValue = 0x00000008;
        public static final int RangeSeekBarView_minValue = 0x00000009;
        public static final int RangeSeekBarView_orientation = 0x0000000a;
        public static final int RangeSeekBarView_stepValue = 0x0000000b;
        public static final int[] DoubleValueSeekBarView = {
                0x7f0404fb, 0x7f0404fc, 0x7f0404fd, 0x7f0404fe, 0x7f0404ff,
                0x7f040500, 0x7f040501, 0x7f040502, 0x7f040503, 0x7f040504,
                0x7f040505, 0x7f040506, 0x7f040507, 0x7f040552, 0x7f04058e
        };
        public static final int[] RangeSeekBarView = {
                0x7f04007c, 0x7f040085, 0x7f04013f, 0x7f040141, 0x7f040142,
                0x7f040143, 0x7f040235, 0x7f0402d6, 0x7f040459, 0x7f04046b,
                0x7f0404b8, 0x7f0405e0
        };

        private styleable() {}
    }
}
