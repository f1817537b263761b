package com.privanix.livechart;

public final class R {
    private R() {}
    public static final class attr {
        private attr() {}
        public static final int backgroundColor = 0x7f040060;
        public static final int bottomSpacing = 0x7f04009f;
        public static final int centerClipWidth = 0x7f040118;
        public static final int lineColor = 0x7f0403d6;
        public static final int lineWidth = 0x7f0403d9;
        public static final int topSpacing = 0x7f0406b2;
    }
    public static final class styleable {
        private styleable() {}
        public static final int LiveChart_backgroundColor = 0;
        public static final int LiveChart_bottomSpacing = 1;
        public static final int LiveChart_centerClipWidth = 2;
        public static final int LiveChart_lineColor = 3;
        public static final int LiveChart_lineWidth = 4;
        public static final int LiveChart_topSpacing = 5;
        public static final int[] LiveChart = {
                0x7f040060,
                0x7f04009f,
                0x7f040118,
                0x7f0403d6,
                0x7f0403d9,
                0x7f0406b2
        };
    }
}
