package com.brinobex.durorace;

public final class R {
    public static final class attr {
    }
    public static final class bool {
        public static final int ga_autoActivityTracking=0x7f050000;
        public static final int ga_debug=0x7f050002;
        public static final int ga_reportUncaughtExceptions=0x7f050001;
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
    }
    public static final class id {
        public static final int ADLayout=0x7f070000;
        public static final int adView=0x7f070002;
        public static final int game_gl_surfaceview=0x7f070001;
    }
    public static final class integer {
        public static final int ga_dispatchPeriod=0x7f060000;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class string {
        public static final int app_name=0x7f040002;
        public static final int com_brinobex_durorace_Duro=0x7f040001;
        public static final int ga_trackingId=0x7f040000;
    }
}
