package com.calroza;

public final class R {
    private R() {
    }

    public static final class xml {
        public static final int bd_file_paths = 2131886080;
        private xml() {
        }
    }

    public static final class string {
        public static final int app_name = 2131689521;
        private string() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131427373;
        private layout() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131099723;
        public static final int activity_vertical_margin = 2131099724;
        private dimen() {
        }
    }
}
