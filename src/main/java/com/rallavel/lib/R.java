package com.rallavel.lib;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int layout_content = 2130969354;
        public static final int layout_empty = 2130969358;
        public static final int layout_loading = 2130969376;

        private attr() {
        }
    }

    public static final class color {
        public static final int new_bg = 2131100126;

        private color() {
        }
    }

    public static final class drawable {
        public static final int bg_loading = 2131230949;
        public static final int ic_loading_00 = 2131231205;
        public static final int ic_loading_01 = 2131231206;
        public static final int ic_loading_02 = 2131231207;
        public static final int ic_loading_03 = 2131231208;
        public static final int ic_loading_04 = 2131231209;
        public static final int ic_loading_05 = 2131231210;
        public static final int ic_loading_06 = 2131231211;
        public static final int ic_loading_07 = 2131231212;
        public static final int ic_loading_08 = 2131231213;
        public static final int ic_loading_09 = 2131231214;
        public static final int ic_loading_10 = 2131231215;
        public static final int ic_loading_11 = 2131231216;
        public static final int ic_loading_12 = 2131231217;
        public static final int ic_loading_13 = 2131231218;
        public static final int ic_loading_14 = 2131231219;
        public static final int ic_loading_15 = 2131231220;
        public static final int ic_logo_loading = 2131231221;

        private drawable() {
        }
    }

    public static final class id {
        public static final int empty_status_tv = 2131296744;
        public static final int loading_pb = 2131297174;
        public static final int loading_tip_tv = 2131297177;

        private id() {
        }
    }

    public static final class layout {
        public static final int layout_default_empty = 2131493195;
        public static final int layout_default_loading = 2131493197;
        public static final int layout_status_view = 2131493211;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755093;

        private string() {
        }
    }

    public static final class styleable {
        public static final int StatusView_layout_content = 0;
        public static final int StatusView_layout_empty = 1;
        public static final int StatusView_layout_loading = 2;
        public static final int[] StatusView = new int[]{
                R.attr.layout_content, R.attr.layout_empty, R.attr.layout_loading
        };

        private styleable() {
        }
    }
}
