/*
 * Mutable result of a text translation, holding the translated text, both languages, a success
 * flag with a reason, and a nested align map. All of these are read and written only through plain
 * accessors.
 */
package com.solnero.translation.network.bean;

import java.util.Map;

public class TextTransNewRes {
    private String toText;
    private String fromLang;
    private String toLang;
    /**
     * Defaults to false until it is set, so an unset response reads as a failure.
     */
    private boolean status;
    private String reason;
    /**
     * Maps a string key to an inner map from string to Align; when never set it is null rather
     * than empty.
     */
    private Map<String, Map<String, Align>> align;

    public String getToText() {
        return toText;
    }

    public void setToText(String toText) {
        this.toText = toText;
    }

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

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public Map<String, Map<String, Align>> getAlign() {
        return align;
    }

    public void setAlign(Map<String, Map<String, Align>> align) {
        this.align = align;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) { this.reason = reason; }

    @Override
    public String toString() {
        // Leaves out reason, so a logged failed response shows the status but not its reason.
        return "TextTransNewRes{" +
                "toText='" + toText + '\'' +
                ", fromLang='" + fromLang + '\'' +
                ", toLang='" + toLang + '\'' +
                ", status=" + status +
                ", align=" + align +
                '}';
    }
}
