package com.privanix.progressbar;

public final class R {
    private R() {}

    public static final class attr {
        public static final int barHeight = 2130968700;
        public static final int cornerRadius = 2130969052;
        public static final int progressDrawable = 2130969842;
        public static final int rpbAnimationLength = 2130969906;
        public static final int rpbBackgroundColor = 2130969907;
        public static final int rpbBackgroundTextColor = 2130969908;
        public static final int rpbCornerRadius = 2130969909;
        public static final int rpbCornerRadiusBottomLeft = 2130969910;
        public static final int rpbCornerRadiusBottomRight = 2130969911;
        public static final int rpbCornerRadiusTopLeft = 2130969912;
        public static final int rpbCornerRadiusTopRight = 2130969913;
        public static final int rpbCustomFontPath = 2130969914;
        public static final int rpbFontFamily = 2130969915;
        public static final int rpbIsRadiusRestricted = 2130969916;
        public static final int rpbProgress = 2130969917;
        public static final int rpbProgressColor = 2130969918;
        public static final int rpbProgressTextColor = 2130969919;
        public static final int rpbRelativeMax = 2130969920;
        public static final int rpbShowProgressText = 2130969921;
        public static final int rpbTextPadding = 2130969922;
        public static final int rpbTextSize = 2130969923;
        public static final int selectedFont = 2130969941;
        public static final int selectedLabelColor = 2130969942;
        public static final int selectedPos = 2130969943;
        public static final int selectedProgressBackgroundColor = 2130969944;
        public static final int selectedProgressColor = 2130969945;
        public static final int selectedProgressTextColor = 2130969946;
        public static final int selectedProgressTextSize = 2130969947;
        public static final int unSelectedFont = 2130970357;
        public static final int unSelectedLabelColor = 2130970358;
        public static final int unSelectedProgressBackgroundColor = 2130970359;
        public static final int unSelectedProgressColor = 2130970360;
        public static final int unSelectedProgressTextColor = 2130970361;
        public static final int unSelectedProgressTextSize = 2130970362;

        private attr() {}
    }

    public static final class color {
        public static final int rpb_black = 2131101126;
        public static final int rpb_default_progress_bg_color = 2131101127;
        public static final int rpb_default_progress_color = 2131101128;
        public static final int rpb_default_text_color = 2131101129;
        public static final int rpb_grey = 2131101130;
        public static final int rpb_white = 2131101131;

        private color() {}
    }

    public static final class dimen {
        public static final int rpb_default_corner_radius = 2131166786;
        public static final int rpb_default_text_padding = 2131166787;
        public static final int rpb_default_text_size = 2131166788;

        private dimen() {}
    }

    public static final class drawable {
        public static final int custom_ring_progress_bar_round = 2131231369;
        public static final int rounded_progress_bar_drawable = 2131232522;

        private drawable() {}
    }

    public static final class font {
        public static final int rb_bold = 2131296269;
        public static final int rb_regular = 2131296270;

        private font() {}
    }

    public static final class id {
        public static final int progressBar4 = 2131364057;
        public static final int progress_text_overlay = 2131364072;
        public static final int progress_text_overlay_vertical = 2131364073;
        public static final int rounded_progress_bar = 2131364228;
        public static final int rounded_progress_bar_layout = 2131364229;
        public static final int textView147 = 2131364623;

        private id() {}
    }

    public static final class integer {
        public static final int rpb_default_animation_duration = 2131427398;

        private integer() {}
    }

    public static final class layout {
        public static final int custom_graph_ring_chart_progress_bar_chart = 2131558678;
        public static final int custom_graph_ring_chart_progress_round_chart = 2131558679;
        public static final int layout_rounded_progress_bar = 2131559143;
        public static final int layout_rounded_progress_bar_vertical = 2131559144;

        private layout() {}
    }

    public static final class styleable {
        public static final int[] ProgressBarGraphChart = new int[]{2130968700, 2130969052, 2130969941, 2130969942, 2130969943, 2130969944,
                2130969945, 2130969946, 2130970357, 2130970358, 2130970359, 2130970360, 2130970361};
        public static final int ProgressBarGraphChart_barHeight = 0;
        public static final int ProgressBarGraphChart_cornerRadius = 1;
        public static final int ProgressBarGraphChart_selectedFont = 2;
        public static final int ProgressBarGraphChart_selectedLabelColor = 3;
        public static final int ProgressBarGraphChart_selectedPos = 4;
        public static final int ProgressBarGraphChart_selectedProgressBackgroundColor = 5;
        public static final int ProgressBarGraphChart_selectedProgressColor = 6;
        public static final int ProgressBarGraphChart_selectedProgressTextColor = 7;
        public static final int ProgressBarGraphChart_unSelectedFont = 8;
        public static final int ProgressBarGraphChart_unSelectedLabelColor = 9;
        public static final int ProgressBarGraphChart_unSelectedProgressBackgroundColor = 10;
        public static final int ProgressBarGraphChart_unSelectedProgressColor = 11;
        public static final int ProgressBarGraphChart_unSelectedProgressTextColor = 12;
        public static final int[] ProgressRoundGraphChart = new int[]{2130969052, 2130969842, 2130969941, 2130969942, 2130969943, 2130969945,
                2130969946, 2130969947, 2130970357, 2130970358, 2130970360, 2130970361, 2130970362};
        public static final int ProgressRoundGraphChart_cornerRadius = 0;
        public static final int ProgressRoundGraphChart_progressDrawable = 1;
        public static final int ProgressRoundGraphChart_selectedFont = 2;
        public static final int ProgressRoundGraphChart_selectedLabelColor = 3;
        public static final int ProgressRoundGraphChart_selectedPos = 4;
        public static final int ProgressRoundGraphChart_selectedProgressColor = 5;
        public static final int ProgressRoundGraphChart_selectedProgressTextColor = 6;
        public static final int ProgressRoundGraphChart_selectedProgressTextSize = 7;
        public static final int ProgressRoundGraphChart_unSelectedFont = 8;
        public static final int ProgressRoundGraphChart_unSelectedLabelColor = 9;
        public static final int ProgressRoundGraphChart_unSelectedProgressColor = 10;
        public static final int ProgressRoundGraphChart_unSelectedProgressTextColor = 11;
        public static final int ProgressRoundGraphChart_unSelectedProgressTextSize = 12;
        public static final int[] RoundedProgressBar = new int[]{2130969906, 2130969907, 2130969908, 2130969909, 2130969910, 2130969911,
                2130969912, 2130969913, 2130969914, 2130969915, 2130969916, 2130969917, 2130969918, 2130969919,
                2130969920, 2130969921, 2130969922, 2130969923};
        public static final int RoundedProgressBar_rpbAnimationLength = 0;
        public static final int RoundedProgressBar_rpbBackgroundColor = 1;
        public static final int RoundedProgressBar_rpbBackgroundTextColor = 2;
        public static final int RoundedProgressBar_rpbCornerRadius = 3;
        public static final int RoundedProgressBar_rpbCornerRadiusBottomLeft = 4;
        public static final int RoundedProgressBar_rpbCornerRadiusBottomRight = 5;
        public static final int RoundedProgressBar_rpbCornerRadiusTopLeft = 6;
        public static final int RoundedProgressBar_rpbCornerRadiusTopRight = 7;
        public static final int RoundedProgressBar_rpbCustomFontPath = 8;
        public static final int RoundedProgressBar_rpbFontFamily = 9;
        public static final int RoundedProgressBar_rpbIsRadiusRestricted = 10;
        public static final int RoundedProgressBar_rpbProgress = 11;
        public static final int RoundedProgressBar_rpbProgressColor = 12;
        public static final int RoundedProgressBar_rpbProgressTextColor = 13;
        public static final int RoundedProgressBar_rpbRelativeMax = 14;
        public static final int RoundedProgressBar_rpbShowProgressText = 15;
        public static final int RoundedProgressBar_rpbTextPadding = 16;
        public static final int RoundedProgressBar_rpbTextSize = 17;

        private styleable() {}
    }
}
