/*
 * Models a push message that starts at the payload level: a message id and display type beside a
 * BodyBean, whose CustomBean carries two numeric ids. It mirrors PushData.PayloadBean but adds
 * msg_id and an activity string and keeps only two of the four ids. Its nested types are therefore
 * separate classes and cannot be passed where PushData's nested types are expected.
 */
package com.dalvovan.fansheng.bean;

public class PushData1 {

    /**
     * Null until setBody is called, so getBody().getCustom() needs both levels set before use.
     */
    private BodyBean body;
    private String display_type;
    private String msg_id;

    public BodyBean getBody() {
        return this.body;
    }

    public String getDisplay_type() {
        return this.display_type;
    }

    public String getMsg_id() {
        return this.msg_id;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public void setDisplay_type(String display_type) {
        this.display_type = display_type;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public static class BodyBean {

        /**
         * activity sits beside after_open as plain text; neither value is checked against a fixed
         * set.
         */
        private String activity;
        private String after_open;
        private CustomBean custom;
        private String text;
        private String ticker;
        private String title;

        public String getActivity() {
            return this.activity;
        }

        public String getAfter_open() {
            return this.after_open;
        }

        public CustomBean getCustom() {
            return this.custom;
        }

        public String getText() {
            return this.text;
        }

        public String getTicker() {
            return this.ticker;
        }

        public String getTitle() {
            return this.title;
        }

        public void setActivity(String activity) {
            this.activity = activity;
        }

        public void setAfter_open(String after_open) {
            this.after_open = after_open;
        }

        public void setCustom(CustomBean custom) {
            this.custom = custom;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTicker(String ticker) {
            this.ticker = ticker;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Holds only goodsId and liveInfoId, both reading 0 when never set.
         */
        public static class CustomBean {

            private int goodsId;
            private int liveInfoId;

            public int getGoodsId() {
                return this.goodsId;
            }

            public int getLiveInfoId() {
                return this.liveInfoId;
            }

            public void setGoodsId(int goodsId) {
                this.goodsId = goodsId;
            }

            public void setLiveInfoId(int liveInfoId) {
                this.liveInfoId = liveInfoId;
            }
        }
    }
}
