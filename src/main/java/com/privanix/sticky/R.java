package com.privanix.sticky;

public final class R {

    private R() {}

    public static final class attr {
        public static final int stickyFooter = 0x7f0405e1;
        public static final int stickyHeader = 0x7f0405e2;

        private attr() {}
    }

    public static final class string {
        public static final int app_name = 0x7f14006d;

        private string() {}
    }

    public static final class styleable {
        public static final int StickyScrollView_stickyFooter = 0;
        public static final int StickyScrollView_stickyHeader = 1;
        public static final int[] StickyScrollView = {0x7f0405e1, 0x7f0405e2};

        private styleable() {}
    }
}
