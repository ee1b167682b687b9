/*
 * Mutable request body for a text translation, holding the source and target language, the text, a
 * product label, a diff flag, a timestamp and a sign. Each field has a getter and a setter, and
 * toString prints all of them.
 */
package com.solnero.translation.network.bean;

public class TextTransNewReq {
    private String fromLang;
    private String toLang;
    private String fromText;
    /**
     * Every new instance starts with "sdk" here until setFromProduct replaces it; the other fields
     * start as null, false or 0.
     */
    private String fromProduct = "sdk";
    private boolean withDiff;
    /**
     * This class never fills in the timestamp or the sign itself, so unless a caller sets them
     * they stay 0 and null.
     */
    private long timestamp;
    private String sign;

    public String getFromLang() {
        return fromLang;
    }

    public void setFromLang(String fromLang) {
        this.fromLang = fromLang;
    }

    public String getToLang() {
        return toLang;
    }

    public void setToLang(String toLang) {
        this.toLang = toLang;
    }

    public String getFromText() {
        return fromText;
    }

    public void setFromText(String fromText) {
        this.fromText = fromText;
    }

    public String getFromProduct() {
        return fromProduct;
    }

    public void setFromProduct(String fromProduct) {
        this.fromProduct = fromProduct;
    }

    /**
     * Uses the get prefix rather than is for this boolean accessor.
     */
    public boolean getWithDiff() {
        return withDiff;
    }

    public void setWithDiff(boolean withDiff) {
        this.withDiff = withDiff;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    @Override
    public String toString() {
        return "TextTransNewReq{" +
                "fromLang='" + fromLang + '\'' +
                ", toLang='" + toLang + '\'' +
                ", fromText='" + fromText + '\'' +
                ", fromProduct='" + fromProduct + '\'' +
                ", withDiff=" + withDiff +
                ", timestamp=" + timestamp +
                ", sign='" + sign + '\'' +
                '}';
    }
}
