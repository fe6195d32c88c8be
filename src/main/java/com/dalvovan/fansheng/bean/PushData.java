/*
 * Models a push request as four nested mutable beans: PushData holds routing fields and a
 * PayloadBean, which holds a display type and a BodyBean, which holds the visible texts and a
 * CustomBean of numeric ids. Each level is built separately and attached with its setter, and
 * nothing is created automatically. A chain such as getPayload().getBody().getCustom() therefore
 * throws NullPointerException at the first link left unset. Every getter and setter is a bare
 * field access with no validation.
 */
package com.dalvovan.fansheng.bean;

public class PushData {


    /**
     * Null until setPayload is called; the object is kept by reference, so later changes made
     * through that reference show through this PushData.
     */
    private PayloadBean payload;
    private String appkey;
    /**
     * The accessors keep the underscores of the fields, as in getDevice_tokens, so property names
     * taken from accessor names match the field names exactly.
     */
    private String device_tokens;
    private String mi_activity;
    private String mipush;
    /**
     * production_mode and timestamp are kept as text; no parsing or format check happens here.
     */
    private String production_mode;
    private String timestamp;
    private String type;

    public String getAppkey() {
        return this.appkey;
    }

    public String getDevice_tokens() {
        return this.device_tokens;
    }

    public String getMi_activity() {
        return this.mi_activity;
    }

    public String getMipush() {
        return this.mipush;
    }

    public PayloadBean getPayload() {
        return this.payload;
    }

    public String getProduction_mode() {
        return this.production_mode;
    }

    public String getTimestamp() {
        return this.timestamp;
    }

    public String getType() {
        return this.type;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public void setDevice_tokens(String device_tokens) {
        this.device_tokens = device_tokens;
    }

    public void setMi_activity(String mi_activity) {
        this.mi_activity = mi_activity;
    }

    public void setMipush(String mipush) {
        this.mipush = mipush;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public void setProduction_mode(String production_mode) {
        this.production_mode = production_mode;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Declared static, so it can be created with new PushData.PayloadBean() without any PushData
     * instance; the same holds for the two classes nested inside it.
     */
    public static class PayloadBean {

        private BodyBean body;
        private String display_type;

        public BodyBean getBody() {
            return this.body;
        }

        public String getDisplay_type() {
            return this.display_type;
        }

        public void setBody(BodyBean body) {
            this.body = body;
        }

        public void setDisplay_type(String display_type) {
            this.display_type = display_type;
        }

        public static class BodyBean {

            /**
             * Only Strings here, so values such as after_open are not checked against any fixed
             * set.
             */
            private String after_open;
            private CustomBean custom;
            private String text;
            private String ticker;
            private String title;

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
             * Its four ids are ints that read 0 when never set, so a 0 cannot be told apart from a
             * missing id.
             */
            public static class CustomBean {
                private int anchorId;
                private int liveInfoId;
                private int goodsId;
                private int lockGoodsId;
                public int getAnchorId() {
                    return this.anchorId;
                }

                public int getGoodsId() {
                    return this.goodsId;
                }

                public int getLiveInfoId() {
                    return this.liveInfoId;
                }

                public int getLockGoodsId() {
                    return this.lockGoodsId;
                }

                public void setAnchorId(int anchorId) {
                    this.anchorId = anchorId;
                }

                public void setGoodsId(int goodsId) {
                    this.goodsId = goodsId;
                }

                public void setLiveInfoId(int liveInfoId) {
                    this.liveInfoId = liveInfoId;
                }

                public void setLockGoodsId(int lockGoodsId) {
                    this.lockGoodsId = lockGoodsId;
                }
            }
        }
    }
}
