package com.sq580.lib.ultimatextview;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int ultimaTv_backgroundColor = 2130970071;
        public static final int ultimaTv_backgroundDisableColor = 2130970072;
        public static final int ultimaTv_backgroundPressColor = 2130970073;
        public static final int ultimaTv_cornerRadius = 2130970074;
        public static final int ultimaTv_cornerRadius_BL = 2130970075;
        public static final int ultimaTv_cornerRadius_BR = 2130970076;
        public static final int ultimaTv_cornerRadius_TL = 2130970077;
        public static final int ultimaTv_cornerRadius_TR = 2130970078;
        public static final int ultimaTv_isRadiusHalfHeight = 2130970079;
        public static final int ultimaTv_isRippleEnable = 2130970080;
        public static final int ultimaTv_isWidthHeightEqual = 2130970081;
        public static final int ultimaTv_strokeColor = 2130970082;
        public static final int ultimaTv_strokeDisableColor = 2130970083;
        public static final int ultimaTv_strokePressColor = 2130970084;
        public static final int ultimaTv_strokeWidth = 2130970085;
        public static final int ultimaTv_textDefaultColor = 2130970086;
        public static final int ultimaTv_textDisableColor = 2130970087;
        public static final int ultimaTv_textPressColor = 2130970088;

        private attr() {
        }
    }

    public static final class styleable {
        public static final int[] UltimaTextView = {2130970071, 2130970072, 2130970073, 2130970074, 2130970075,
                2130970076, 2130970077, 2130970078, 2130970079, 2130970080, 2130970081, 2130970082, 2130970083,
                2130970084, 2130970085, 2130970086, 2130970087, 2130970088};
        public static final int UltimaTextView_ultimaTv_backgroundColor = 0;
        public static final int UltimaTextView_ultimaTv_backgroundDisableColor = 1;
        public static final int UltimaTextView_ultimaTv_backgroundPressColor = 2;
        public static final int UltimaTextView_ultimaTv_cornerRadius = 3;
        public static final int UltimaTextView_ultimaTv_cornerRadius_BL = 4;
        public static final int UltimaTextView_ultimaTv_cornerRadius_BR = 5;
        public static final int UltimaTextView_ultimaTv_cornerRadius_TL = 6;
        public static final int UltimaTextView_ultimaTv_cornerRadius_TR = 7;
        public static final int UltimaTextView_ultimaTv_isRadiusHalfHeight = 8;
        public static final int UltimaTextView_ultimaTv_isRippleEnable = 9;
        public static final int UltimaTextView_ultimaTv_isWidthHeightEqual = 10;
        public static final int UltimaTextView_ultimaTv_strokeColor = 11;
        public static final int UltimaTextView_ultimaTv_strokeDisableColor = 12;
        public static final int UltimaTextView_ultimaTv_strokePressColor = 13;
        public static final int UltimaTextView_ultimaTv_strokeWidth = 14;
        public static final int UltimaTextView_ultimaTv_textDefaultColor = 15;
        public static final int UltimaTextView_ultimaTv_textDisableColor = 16;
        public static final int UltimaTextView_ultimaTv_textPressColor = 17;

        private styleable() {
        }
    }
}
