/*
 * Holds a translation response together with a string tag, both set by the constructor and
 * replaceable through setters.
 */
package com.solnero.translation.network.bean;

public class MultDataResponse2 {
    private TextTransNewRes dataResponse;
    private String requestTag;

    public MultDataResponse2(String requestTag, TextTransNewRes dataResponse) {
        this.requestTag = requestTag;
        this.dataResponse = dataResponse;
    }

    public TextTransNewRes getDataResponse() {
        return dataResponse;
    }

    public void setDataResponse(TextTransNewRes dataResponse) {
        this.dataResponse = dataResponse;
    }

    public String getRequestTag() {
        return requestTag;
    }

    public void setRequestTag(String requestTag) {
        this.requestTag = requestTag;
    }

    @Override
    public String toString() {
        // The label reads MultDataResponse without the trailing 2, so log lines do not show this
        // exact class name.
        return "MultDataResponse{" +
                "dataResponse=" + dataResponse +
                ", requestTag='" + requestTag + '\'' +
                '}';
    }

}
